/*
 * Retrofit service for the user-centre endpoints: feedback, current user info, logout, follow and
 * fan lists, new fans, and the blacklist with removal. Each call returns an RxJava Observable
 * wrapping the server's BaseResponse, so a request goes out only when it is subscribed. Feedback
 * is a form-encoded POST whose type field defaults to "feedback". Every other call is a GET, with
 * ids placed into the URL path and paging passed as the current and size query parameters. Follow,
 * fan and new-fan lists arrive inside PagingEntity, while the blacklist comes back as a plain
 * list.
 */
package com.cp.my.api

import com.base.entity.PagingEntity
import com.base.entity.user.UserEntity
import com.base.net.entity.BaseResponse
import com.cp.my.entity.BlacklistItemBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMy {
   /**
    * 请求投诉
    */
   @FormUrlEncoded
   @POST("api/ucenter/feedback")
   fun executeFeedback(@Field("content") details: String?, @Field("type") type: String = "feedback"): Observable<BaseResponse<Any>>


   /**
    * 获取当前登录的用户信息
    */
   @GET("api/ucenter/userinfo")
   fun requestUserInfo(): Observable<BaseResponse<UserEntity>>

   /**
    * 获取登出
    */
   @GET("api/ucenter/logout")
   fun requestLogout(): Observable<BaseResponse<Any>>


   /**
    * 关注列表
    */
   @GET("api/ucenter/follows/{user}")
   fun requestFollowList(@Path("user") userId: String, @Query("current") current: Int, @Query("size") size: Int): Observable<BaseResponse<PagingEntity<UserEntity>>>

   /**
    * 粉丝列表
    */
   @GET("api/ucenter/fans/{user}")
   fun requestFansList(@Path("user") userId: String, @Query("current") current: Int, @Query("size") size: Int): Observable<BaseResponse<PagingEntity<UserEntity>>>

   /**
    * 新粉丝列表
    */
   @GET("api/ucenter/new/fans")
   fun requestNewFansList(@Query("current") current: Int, @Query("size") size: Int): Observable<BaseResponse<PagingEntity<UserEntity>>>

   /**
    * 黑名单列表
    */
   @GET("api/ucenter/blackList")
   fun blackList(@Query("current") current: Int, @Query("size") size: Int): Observable<BaseResponse<List<BlacklistItemBean>>>

   /**
    * 移除黑名单
    */
   @GET("api/ucenter/removeBlackList/{id}")
   fun removeBlackList(@Path("id") id: String): Observable<BaseResponse<Any>>
}
