/*
 * Loads the product list from ProductService on the API scheduler and hands it, or the failure, to
 * the given actions on the Android main thread; the returned Subscription lets the caller stop
 * delivery.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.ProductService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.product.Product
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * 상품 서비스
 */
class ProductProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val productService: ProductService) {

    /**
     * mccmnc narrows the list to one operator; a null mccmnc asks for every product.
     */
    fun getProductList(mccmnc: String?, success: Action1<List<Product>>, failed: Action1<Throwable>): Subscription {
        // Both actions run on the main thread, so they may update views directly.
        return productService.getProductList(mccmnc)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }
}
