/*
 * Retrofit interface for the IronSource ad list. Platform and country are fixed in the path, and
 * the three keys are added as query parameters.
 */
package com.galvoza.plink.api.ad

import com.galvoza.plink.model.ironsource.AdResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface IronSourceService {

    @GET("/v2/getAds?platform=Android&country=US")
    fun getAdList(@Query("applicationKey") applicationKey: String,
                  @Query("accessKey") accessKey: String,
                  @Query("secretKey") secretKey: String): Observable<AdResponse>
}
