package com.galvoza.plink.api

import com.galvoza.plink.model.product.Product
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface ProductService {

    // get all listOf service products
    @GET("/products")
    fun getProductList(): Observable<List<Product>>

    /**
     * A null mccmnc is dropped from the query, making this the same request as the overload above.
     */
    @GET("/products")
    fun getProductList(@Query("identity") mccmnc: String?): Observable<List<Product>>

    // get listOf service products by company name
    @GET("/products/company/{companyName}")
    fun getProductListByCompanyName(@Path("companyName") companyName: String): Observable<List<Product>>
}
