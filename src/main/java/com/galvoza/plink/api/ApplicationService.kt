/*
 * Retrofit interface for product applications: one call posts a string map to a product's apply
 * endpoint and returns the created Application, the other lists applications, both as RxJava
 * Observables.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.application.Application
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface ApplicationService {

    @POST("/products/{productId}/apply")
    fun postApplicationRequest(@Path("productId") productId: Long, @Body requestBody: Map<String, String>): Observable<Application>

    @GET("/applications")
    fun getApplicationList(): Observable<List<Application>>
}
