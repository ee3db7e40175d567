/*
 * Wraps ApplicationService calls in Rx pipelines that run each request on the injected API
 * scheduler and pass its result or error to the caller's callbacks on the Android main thread.
 */
package com.galvoza.plink.provider

import android.support.annotation.NonNull
import com.google.common.collect.Maps
import com.galvoza.plink.api.ApplicationService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.application.Application
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class ApplicationProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val applicationService: ApplicationService
) {

    /**
     * The returned Subscription lets the caller unsubscribe, after which neither callback fires.
     */
    fun getApplicationList(@NonNull success: Action1<List<Application>>,
                           @NonNull failed: Action1<Throwable>): Subscription {
        return applicationService.getApplicationList()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

    fun postApplicationRequest(@NonNull productId: Long,
                               @NonNull phoneNumber: String,
                               @NonNull success: Action1<Application>,
                               @NonNull failed: Action1<Throwable>): Subscription {
        // Only the phone number goes into the request map, and productId is passed to the service
        // on its own; for example, 42 and "p" give (42, {phoneNumber=p}).
        val params = Maps.newHashMap<String, String>()
        params["phoneNumber"] = phoneNumber

        return applicationService.postApplicationRequest(productId, params)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)

    }


}
