/*
 * Declares Retrofit endpoints for the user center: unread count, location update, and follow or
 * unfollow by user id. Each returns an RxJava Observable of BaseResponse.
 */
package com.cp.provider.api

import com.base.net.entity.BaseResponse
import com.cp.provider.entity.redPonit.NoReadCountEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiProvider {

    @GET("api/ucenter/count")
    fun getNoReadNumber(): Observable<BaseResponse<NoReadCountEntity>>

    /**
     * Sends the coordinates as form-encoded string fields named lat and lng.
     */
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserLocation(@Field("lat") lat: String, @Field("lng") lng: String): Observable<BaseResponse<Any>>

    @GET("api/ucenter/follow/{id}")
    fun requestFollow(@Path("id") userId: String?): Observable<BaseResponse<Any>>

    @GET("api/ucenter/cancel/follow/{id}")
    fun requestCancelFollow(@Path("id") userId: String): Observable<BaseResponse<Any>>

}
