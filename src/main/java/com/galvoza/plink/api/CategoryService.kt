/*
 * Retrofit interface that fetches the full category list as an Observable.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.category.Category
import retrofit2.http.GET
import rx.Observable

interface CategoryService {

    // get all listOf Category
    @GET("/categories")
    fun getAllCategory(): Observable<List<Category>>
}
