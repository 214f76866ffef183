/*
 * Retrofit service that declares GET endpoints for following and unfollowing a user and for
 * fetching short-video read counts. Each one returns an RxJava Observable of CommonResponse.
 */
package com.base.api

import com.base.entity.RedPointItemEntity
import com.base.net.entity.CommonResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiBase {
    @GET("follow/cancelFollow.app")
    fun executeCancelFollowUser(@Query("followUserId") followUserId: String?): Observable<CommonResponse<Any>>

    @GET("follow/addFollow.app")
    fun executeFollowUser(@Query("followUserId") followUserId: String?): Observable<CommonResponse<Any>>

    /**
     * Uses the same path as executeFollowUser, with two extra query parameters for the short-video
     * case.
     */
    @GET("follow/addFollow.app")
    fun executeFollowUserForShortVideo(
            @Query("followUserId") followUserId: String?,
            @Query("shortVideoId") shortVideoId: String?,
            @Query("topOrderType") topOrderType: Int
    ): Observable<CommonResponse<Any>>

    @GET("shortVideo/shortVideoCountList.app")
    fun queryReadCount(): Observable<CommonResponse<List<RedPointItemEntity>>>
}
