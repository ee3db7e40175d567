/*
 * Converts server Articles to RealmArticle rows and reads them back as LockerItems or ids. Every
 * operation runs inside useRealm, which takes the application's Realm, runs one block and closes
 * it in a finally, so results are copied out before the block returns. Reads sort by articleId,
 * which also yields the oldest and newest ids that the crawler services request from.
 */
package com.galvoza.plink.provider.realm

import com.galvoza.plink.AppApplication
import com.galvoza.plink.db.article.RealmArticle
import com.galvoza.plink.model.article.Article
import com.galvoza.plink.model.locker.LockerItem
import com.google.gson.Gson
import io.realm.Realm
import io.realm.Sort
import rx.Observable
import timber.log.Timber

/**
 * Articles kept in the local Realm (plink.realm) for the lock screen. Each call opens and closes
 * the Realm on its own thread.
 */
class RealmArticleProvider {

    /**
     * Every stored article as a locker item, newest first; read on the subscribing thread. An error
     * gives an empty list.
     */
    val articleList: Observable<List<LockerItem>>
        get() = Observable.fromCallable {
            // map runs inside the block, so every row becomes a LockerItem before the Realm closes
            // and the returned list holds no live Realm results.
            useRealm { realm ->
                realm.where(RealmArticle::class.java).findAllSorted("articleId", Sort.DESCENDING)
                        .map { LockerItem(it.toArticle()) }
            }
        }.onErrorReturn { handleError(it) }

    /**
     * Stores the article's current state, e.g. after it was read.
     */
    fun updateArticle(article: Article) {
        saveArticles(listOf(article))
    }

    /**
     * Adds or replaces the articles by articleId in one transaction.
     */
    fun saveArticles(articles: List<Article>) {
        useRealm { realm ->
            realm.executeTransaction { r -> articles.forEach { r.copyToRealmOrUpdate(toRealmArticle(it)) } }
        }
    }

    /**
     * The smallest stored articleId, or null when none is stored.
     */
    fun getOldestArticleId(): Long? = findArticleId(Sort.ASCENDING)

    /**
     * The largest stored articleId, or null when none is stored.
     */
    fun getNewestArticleId(): Long? = findArticleId(Sort.DESCENDING)

    /**
     * firstOrNull gives null on an empty table, and articleId is read while the Realm is still
     * open. E.g. stored ids 480 to 520 give 480 ascending and 520 descending.
     */
    private fun findArticleId(sort: Sort): Long? = useRealm { realm ->
        realm.where(RealmArticle::class.java).findAllSorted("articleId", sort).firstOrNull()?.articleId
    }

    /**
     * articleGroup is stored as a Gson JSON string, and a null readYn is stored as false.
     */
    private fun toRealmArticle(article: Article): RealmArticle {
        return RealmArticle.builder()
                .articleId(article.articleId)
                .title(article.title)
                .imageUrl(article.imageUrl)
                .targetUrl(article.targetUrl)
                .point(article.point)
                .categoryName(article.categoryName)
                .pubDate(article.pubDate)
                .articleGroup(Gson().toJson(article.articleGroup))
                .readYn(article.readYn?.bool ?: false)
                .build()
    }

    /**
     * The finally closes the Realm even when block throws; the exception still reaches the caller.
     */
    private fun <T> useRealm(block: (Realm) -> T): T {
        val realm = (AppApplication.getContext() as AppApplication).realm
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    companion object {

        /**
         * Logs, then returns an empty list so subscribers see no items instead of an error.
         */
        @JvmStatic
        fun handleError(throwable: Throwable): List<LockerItem> {
            Timber.e(throwable)
            return emptyList()
        }
    }
}
