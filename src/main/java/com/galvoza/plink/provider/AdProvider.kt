/*
 * Fetches IronSource ads and turns each one into a LockerItem for the lock screen list. The
 * request is subscribed on the injected API scheduler, and a null ads list maps to an empty one.
 * The getter builds a new Observable chain every time it is read.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.ad.IronSourceService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.locker.LockerItem
import rx.Observable
import rx.Scheduler
import timber.log.Timber

/**
 * 광고 서비스
 */
class AdProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val ironSourceService: IronSourceService) {

    /**
     * The IronSource ads as locker items. The three keys are read from system properties
     * (plink.ironsource.applicationKey, .accessKey, .secretKey), empty when unset. An error gives
     * an empty list, so a failed ad request leaves the other locker items shown.
     */
    val ironSourceADListToLockerItemObservable: Observable<List<LockerItem>>
        get() = ironSourceService.getAdList(
                System.getProperty("plink.ironsource.applicationKey", ""),
                System.getProperty("plink.ironsource.accessKey", ""),
                System.getProperty("plink.ironsource.secretKey", ""))
                .subscribeOn(scheduler)
                .map { response -> response.ads?.map { LockerItem(it) } ?: emptyList() }
                .onErrorReturn {
                    // Logs the failure through Timber before it is replaced by an empty list.
                    Timber.e(it)
                    emptyList()
                }
}
