/*
 * Retrofit interface that fetches the MiniMob offers for an API key.
 */
package com.galvoza.plink.api.minimob

import com.galvoza.plink.model.minimob.MiniMobMyOfferResult
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface MiniMobService {

    @GET("/api/v1.1/myoffers")
    fun getMyOfferResult(@Query("apikey") apiKey: String): Observable<MiniMobMyOfferResult>
}
