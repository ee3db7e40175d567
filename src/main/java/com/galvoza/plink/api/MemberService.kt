/*
 * Retrofit interface for members: looks a member up by auth type and uid, fetches details,
 * creates, updates, checks, and saves category selections.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.member.Member
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import rx.Observable

interface MemberService {

    @GET("/members")
    fun getMember(@Query("authType") authType: String, @Query("uid") uid: String): Observable<Member>

    @GET("/members/detail")
    fun getMemberDetail(): Observable<Member>

    @POST("/members")
    fun postMember(@Body member: Member): Observable<Member>

    @PUT("/members")
    fun puttMember(@Body member: Member): Observable<Member>

    @POST("/members/category")
    fun postMemberCategory(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @POST("/members/check")
    fun postMemberCheck(): Observable<Member>
}
