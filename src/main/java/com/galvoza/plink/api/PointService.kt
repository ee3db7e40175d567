/*
 * Retrofit interface for points: lists points page by page, either by type or across all types,
 * posts a new point entry, and fetches the home screen's point summary.
 */
package com.galvoza.plink.api

import com.galvoza.plink.model.PageItemResult
import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.model.point.Point
import com.galvoza.plink.model.point.PointType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface PointService {

    /**
     * Retrofit's default conversion writes the PointType value into the path with toString; page
     * and size select one slice of a PageItemResult.
     */
    @GET("/points/{pointType}")
    fun getPointListByType(@Path("pointType") pointType: PointType, @Query("page") page: Int, @Query("size") size: Int): Observable<PageItemResult<Point>>

    @POST("/points")
    fun postPoints(@Body point: Point): Observable<Point>

    @GET("/points/allPoint")
    fun getAllPointList(@Query("page") page:Int, @Query("size") size: Int): Observable<PageItemResult<Point>>

    @GET("/points/homeRecordPoints")
    fun getHomeRecordPoints(): Observable<HomeRecordPoint>
}
