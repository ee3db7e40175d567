/*
 * Wraps PromotionService calls so each request runs on the injected API scheduler and its result
 * or error reaches the caller's callbacks on the Android main thread.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.PromotionService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.promotion.Promotion
import okhttp3.ResponseBody
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * 프로모션 서비스
 */

class PromotionProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val promotionService: PromotionService
) {
    /**
     * Returns the whole list in a single callback; no paging or caching happens here.
     */
    fun getPromotionList(success : Action1<List<Promotion>>, failed : Action1<Throwable>) : Subscription {
        return promotionService.getPromotionList()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

    /**
     * promotionId is nullable and is forwarded without a check; success receives the raw
     * ResponseBody, and nothing is stored locally.
     */
    fun putPromotionRead(promotionId: Long?, success: Action1<ResponseBody>, failed: Action1<Throwable>) : Subscription {
        return promotionService.putPromitionRead(promotionId)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }
}
