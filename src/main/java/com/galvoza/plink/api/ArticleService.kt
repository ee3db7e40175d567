/*
 * Retrofit interface for articles: fetches all articles or one page of the member's articles,
 * newest or oldest first, and marks a single article as read.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.article.Article
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface ArticleService {

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path instead of
     * the host root.
     */
    @GET("articles/list")
    fun getArticleListAll(): Observable<List<Article>>

    /**
     * Cursor paging: pass the last article id already shown, or null so Retrofit leaves the
     * parameter out, plus the page size.
     */
    @GET("/articles/member/list/asc")
    fun getArticleListAsc(@Query("lastArticleId") id: Long?, @Query("limit") limit: Long): Observable<List<Article>>

    @GET("/articles/member/list")
    fun getArticleListDesc(@Query("lastArticleId") id: Long?, @Query("limit") limit: Long): Observable<List<Article>>

    @PUT("/articles/read/{articleId}")
    fun putArticleRead(@Path("articleId") articleId: Long): Observable<ResponseBody>
}
