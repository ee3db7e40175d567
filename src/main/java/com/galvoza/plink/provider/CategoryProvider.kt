/*
 * Fetches every category through CategoryService on the injected API scheduler and delivers the
 * list, or the error, on the Android main thread.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.CategoryService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.category.Category
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class CategoryProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val categoryService: CategoryService) {

    /**
     * Nothing is cached here; each call subscribes anew and returns its own Subscription for
     * cancelling.
     */
    fun getAllCategoryList(
            success: Action1<List<Category>>, failed: Action1<Throwable>): Subscription {
        return categoryService.getAllCategory()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

}
