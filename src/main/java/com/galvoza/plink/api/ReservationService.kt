/*
 * Retrofit interface that posts a phone number to the advance-reservation endpoint and gets back a
 * code and message.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.BaseModel
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface ReservationService {

    @POST("/advance-reservations/phone/{phoneNumber}")
    fun postReservationBonusPoint(@Path("phoneNumber") phoneNumber: String): Observable<BaseModel>
}
