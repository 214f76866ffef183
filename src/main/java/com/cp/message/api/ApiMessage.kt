/*
 * Declares the Retrofit endpoints for the message center: four GET calls page through replies,
 * likes, rewards and @-mentions aimed at the current user, and one form-encoded POST submits a
 * comment. Each paging call sends the page number as "current" and the page size as "size", and
 * returns an RxJava Observable of a paged list of DynamicItemEntity.
 */
package com.cp.message.api

import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.base.net.entity.CommonResponse
import com.cp.provider.entity.modelCar.DynamicItemEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. A caller that leaves out the size
 * gets 10 per page, and executeComment sends topOrderType 2 when none is given.
 */
interface ApiMessage{
    /**
     * 回复消息
     */
    @GET("api/ucenter/comment/me")
    fun queryMessageForReply(@Query("current") currentPage:Int,@Query("size") pageSize:Int = 10):Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 点赞消息
     */
    @GET("api/ucenter/like/me")
    fun queryMessageForPraise(@Query("current") currentPage:Int,@Query("size") pageSize:Int = 10):Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 打赏消息
     */
    @GET("api/ucenter/reward/me")
    fun queryMessageForRewward(@Query("current") currentPage:Int,@Query("size") pageSize:Int = 10):Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 艾特我的消息
     */
    @GET("api/ucenter/at/me")
    fun queryMessageForAiti(@Query("current") currentPage:Int,@Query("size") pageSize:Int = 10):Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 执行评论
     */
    @FormUrlEncoded
    @POST("shortVideoComment/comment.app")
    fun executeComment(@Field("shortVideoId") shortVideoId:String,@Field("commentContent") commentContent:String,@Field("parentsId") parentsId:String,@Field("beCommentUserId") beCommentUserId:String,@Field("topOrderType") topOrderType:Int = 2):Observable<CommonResponse<Any>>
}
