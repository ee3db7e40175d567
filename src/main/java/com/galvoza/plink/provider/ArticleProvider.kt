/*
 * Wraps ArticleService calls in RxJava, each subscribed on the injected API scheduler, with the
 * two list calls differing in how failures reach the caller. getArticleListDesc logs and re-emits
 * the error, while getArticleListAsc logs it and yields an empty list, so only the descending feed
 * can tell a failed request from an empty result. The history crawler depends on that difference,
 * because it switches crawling off on an empty result. putArticleRead instead subscribes at once,
 * delivering to the given actions on the Android main thread and returning the Subscription for
 * the caller to unsubscribe.
 */
package com.galvoza.plink.provider

import com.galvoza.plink.api.ArticleService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.article.Article
import okhttp3.ResponseBody
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import timber.log.Timber

/**
 * 기사 서비스
 */
class ArticleProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val articleService: ArticleService) {

    /**
     * articleId must be non-null: the !! throws before any request is built, so failed never sees
     * that case.
     */
    fun putArticleRead(articleId: Long?, success: Action1<ResponseBody>, failed: Action1<Throwable>): Subscription {
        return articleService.putArticleRead(articleId!!)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

    /**
     * Up to limit articles older than lastArticleId (from the newest when null), newest first.
     * Errors pass through, so an empty list always means no older article is left. Results arrive
     * on the API scheduler, e.g. for a blocking read in a crawler service.
     */
    fun getArticleListDesc(lastArticleId: Long?, limit: Long): Observable<List<Article>> {
        return articleService.getArticleListDesc(lastArticleId, limit)
                .subscribeOn(scheduler)
                .onErrorResumeNext { handleArticleError(it) }
    }

    /**
     * Up to limit articles newer than lastArticleId, oldest first. An error gives an empty list.
     */
    fun getArticleListAsc(lastArticleId: Long?, limit: Long): Observable<List<Article>> {
        return articleService.getArticleListAsc(lastArticleId, limit)
                .subscribeOn(scheduler)
                .onErrorReturn { handleFallbackError(it) }
    }

    companion object {

        @JvmStatic
        fun handleArticleError(throwable: Throwable): Observable<List<Article>> {
            Timber.e(throwable)
            return Observable.error(throwable)
        }

        @JvmStatic
        fun handleFallbackError(throwable: Throwable): List<Article> {
            Timber.e(throwable)
            return emptyList()
        }
    }
}
