/*
 * Presenter for a web-view fragment that shows a plain URL, an Article or a Promotion, chosen once
 * from the fragment arguments. Title, load URL and item id are read from whichever source that
 * choice selects. Calls that mark the item read go through a one-second debounce subject, so a
 * burst of calls leads to one server request. A successful response flips readYn to Y and either
 * stores the article or posts a promotion event. Pending work lives in one CompositeSubscription
 * that is cleared when the view is destroyed.
 */
package com.galvoza.plink.ui.web.fragment

import android.os.Bundle
import android.support.annotation.NonNull
import android.support.v4.app.Fragment
import com.google.common.base.Optional
import com.galvoza.plink.R
import com.galvoza.plink.event.ReadPromotionEvent
import com.galvoza.plink.model.article.Article
import com.galvoza.plink.model.category.EnableStatus
import com.galvoza.plink.model.promotion.Promotion
import com.galvoza.plink.provider.ArticleProvider
import com.galvoza.plink.provider.PromotionProvider
import com.galvoza.plink.provider.realm.RealmArticleProvider
import com.squareup.otto.Bus
import okhttp3.ResponseBody
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

class WebViewFragmentPresenterImpl(
        @param:NonNull private val fragment: Fragment,
        @param:NonNull private val bus: Bus,
        @param:NonNull private val articleProvider: ArticleProvider,
        @param:NonNull private val promotionProvider: PromotionProvider,
        @param:NonNull private val realmArticleProvider: RealmArticleProvider
) : WebViewFragmentPresenter() {

    private var url: String = ""
    // 0: url, 1: article, 2: promotion
    private var loadType: Int = TYPE_DEFAULT
    private var article: Article? = null
    private var promotion: Promotion? = null
    private val subscriptions = CompositeSubscription()
    private var debounceSubject: PublishSubject<Long>? = null

    /**
     * An article takes priority over a promotion, so arguments holding both give TYPE_ARTICLE.
     * With neither, or with no arguments, loadType stays TYPE_DEFAULT and url stays empty unless
     * "URL" was passed.
     */
    init {

        val arguments = fragment.arguments
        arguments?.let {
            article = arguments.getParcelable("ARTICLE")
            promotion = arguments.getParcelable("PROMOTION")
            url = arguments.getString("URL", "")

            if (article != null) {
                loadType = TYPE_ARTICLE
            } else if (promotion != null) {
                loadType = TYPE_PROMOTION
            }

        }

    }

    override fun onCreate() {

    }

    override fun onCreateView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroyView() {

        // Drops any read request still in flight, or still in its debounce, once the view is gone.
        subscriptions.clear()
        debounceSubject = null

    }

    override fun onDestroy() {

    }

    override fun getTitle(): String? {

        // Plain URL loads take their title from the app_name string resource.
        return when (loadType) {
            TYPE_ARTICLE -> article?.title
            TYPE_PROMOTION -> promotion?.title
            else -> fragment.getString(R.string.app_name)
        }

    }

    override fun getLoadUrl(): String? {

        return when (loadType) {
            TYPE_DEFAULT -> url
            TYPE_ARTICLE -> article?.targetUrl
            TYPE_PROMOTION -> promotion?.targetUrl
            else -> url
        }

    }

    override fun getItemId(): Long? {

        // A missing id becomes 0L. onDebounced treats 0 as nothing to mark, so no read request is
        // sent for it.
        return when (loadType) {
            TYPE_ARTICLE -> Optional.fromNullable(article?.articleId).or(0L)
            TYPE_PROMOTION -> Optional.fromNullable(promotion?.promotionId).or(0L)
            else -> 0L
        }

    }

    override fun isRead(): Boolean? {

        return checkIsRead()

    }

    override fun getLoadType(): Int {

        return loadType

    }

    override fun readArticle() {

        // Only the last id emitted within one second of quiet reaches onDebounced. Three calls 300
        // ms apart produce a single emission, one second after the third call.
        getDebounceSubject()?.onNext(itemId)

    }

    override fun readPromotion() {

        getDebounceSubject()?.onNext(itemId)

    }

    private fun getDebounceSubject(): PublishSubject<Long>? {

        if (debounceSubject == null) {

            debounceSubject = PublishSubject.create()
            // The debounce runs on RxJava's computation scheduler, so the result is moved back to
            // the main thread before it touches the view or providers.
            subscriptions.add(debounceSubject!!
                    .debounce(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Long> { onDebounced(it) }, DebounceErrorAction()))

        }

        return debounceSubject

    }

    private fun onDebounced(itemId: Long?) {

        // An item already read is skipped, so points are not requested twice. The request below
        // uses the itemId property again rather than this argument.
        if (checkIsRead() || itemId != null && itemId == 0L) {
            return
        }

        when (loadType) {
            TYPE_ARTICLE -> markArticleRead()
            TYPE_PROMOTION -> markPromotionRead()
        }

    }

    private fun markArticleRead() {

        subscriptions.add(
                articleProvider.putArticleRead(itemId,
                        Action1<ResponseBody> { onArticleReadResponse(it) },
                        ArticleReadErrorAction()))

    }

    private fun markPromotionRead() {

        subscriptions.add(
                promotionProvider.putPromotionRead(itemId,
                        Action1<ResponseBody> { onPromotionReadResponse(it) },
                        PromotionReadErrorAction()))

    }

    private fun onPromotionReadResponse(body: ResponseBody) {

        Timber.i(body.string())
        // The point message is shown only when the item was still unread at response time, before
        // readYn is set to Y.
        if (!promotion?.readYn?.bool!!) {
            view?.addPointComplete()
        }

        promotion?.readYn = EnableStatus.Y
        // Promotions are announced on the bus, while articles are written through
        // realmArticleProvider instead.
        bus.post(ReadPromotionEvent(promotion!!))

    }

    private fun onArticleReadResponse(body: ResponseBody) {

        Timber.i(body.toString())
        if (!article?.readYn?.bool!!) {
            view?.addPointComplete()
        }

        article?.readYn = EnableStatus.Y
        realmArticleProvider.updateArticle(article!!)

    }

    /**
     * Reads the cached readYn of the loaded item. Plain URL loads always count as unread, but
     * onDebounced has no branch for them, so nothing is sent.
     */
    private fun checkIsRead(): Boolean {

        return when (loadType) {
            TYPE_ARTICLE -> article?.readYn?.bool!!
            TYPE_PROMOTION -> promotion?.readYn?.bool!!
            else -> false
        }

    }

    /**
     * The error actions only log, so a failed request leaves readYn unchanged.
     */
    private class DebounceErrorAction : Action1<Throwable> {

        override fun call(throwable: Throwable) {

            Timber.e(throwable)

        }

    }

    private class ArticleReadErrorAction : Action1<Throwable> {

        override fun call(throwable: Throwable) {

            Timber.e(throwable)

        }

    }

    private class PromotionReadErrorAction : Action1<Throwable> {

        override fun call(throwable: Throwable) {

            Timber.e(throwable)

        }

    }

}
