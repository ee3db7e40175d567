/*
 * Posts a phone number to ReservationService for the pre-reservation bonus point, running the
 * request on the API scheduler and calling success or failed on the Android main thread. The
 * returned Subscription is the caller's handle for stopping delivery, e.g. when the screen closes
 * before the reply.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.ReservationService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.BaseModel
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * 사전 예약 서비스
 */
class ReservationProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val reservationService: ReservationService) {

    /**
     * success gets the server's code and message, also when no bonus was given.
     */
    fun sendRequestBonusPoint(phoneNumber: String, success: Action1<BaseModel>, failed: Action1<Throwable>): Subscription {
        return reservationService.postReservationBonusPoint(phoneNumber)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }
}
