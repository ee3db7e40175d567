/*
 * Fetches the member's home point record from PointService on the API scheduler and delivers it on
 * the Android main thread to the given actions. Errors go through notifyError, which hands the
 * throwable to failed unchanged. The returned Subscription is the caller's to unsubscribe, e.g.
 * when the screen showing the points goes away first.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.PointService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.internal.di.annotation.PrefScope
import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.preference.AuthPref
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * 포인트 서비스
 */
class PointProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val pointService: PointService,
        private @PrefScope.Auth val authPref: AuthPref) {

    /**
     * The member's total and today's earned points.
     */
    fun getHomeRecordPoints(success: Action1<HomeRecordPoint>, failed: Action1<Throwable>): Subscription {
        return pointService.getHomeRecordPoints()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, { notifyError(failed, it) })
    }

    companion object {

        /**
         * Calls failed with the throwable exactly as given, without logging or wrapping it.
         */
        @JvmStatic
        fun notifyError(failed: Action1<Throwable>, throwable: Throwable) {
            failed.call(throwable)
        }

        @JvmStatic
        fun forwardError(failed: Action1<Throwable>, throwable: Throwable) {
            failed.call(throwable)
        }

        @JvmStatic
        fun reportError(failed: Action1<Throwable>, throwable: Throwable) {
            failed.call(throwable)
        }
    }
}
