/*
 * Retrofit interface that lists promotions and marks a single promotion as read.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.promotion.Promotion
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface PromotionService {

    @GET("/promotions")
    fun getPromotionList(): Observable<List<Promotion>>

    /**
     * Retrofit throws IllegalArgumentException when a path value is null.
     */
    @PUT("/promotions/read/{promotionId}")
    fun putPromitionRead(@Path("promotionId") promotionId: Long?): Observable<ResponseBody>
}
