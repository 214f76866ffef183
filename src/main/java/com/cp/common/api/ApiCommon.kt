/*
 * Declares the Retrofit endpoints for comments, rewards and reports, each returning an RxJava
 * Observable of the server's BaseResponse wrapper. Comment and reward calls serve several content
 * kinds through one path shape. They take the leading URL segment as a path parameter, which
 * callers fill from the companion constants.
 */
package com.cp.common.api

import com.base.entity.CommentItemEntity
import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.cp.common.entity.InformEntity
import com.cp.common.entity.RewardRechargeList

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * publishComment and publishReplyComment post to the same path and differ only in the parentId
 * field, which names the comment being answered; getDynamicComment pages through results with the
 * current and size query values.
 */
interface ApiCommon {

    /**
     * DYNAMIC_URL and SHORTVIDEO_URL fill the urlType segment of the comment endpoints.
     */
    companion object {
        //用于拼接url
        val DYNAMIC_URL = "model"
        val SHORTVIDEO_URL = "sv"

        //用于拼接奖励url
        val DYNAMIC_REWARD_URL = "${DYNAMIC_URL}/moment"
        /**
         * The reward segments become "model/moment" and "sv/video"; because they contain a slash,
         * rewardPlay marks its urlType path as encoded, otherwise Retrofit would escape the slash
         * as %2F.
         */
        val SHORTVIDEO_REWARD_URL = "${SHORTVIDEO_URL}/video"
    }

    /**
     * 发表评论
     * urlType 动态：model, 视频：sv
     */
    @FormUrlEncoded
    @POST("api/{urlType}/comment")
    fun publishComment(@Path("urlType") url: String, @Field("belongTo") movementId: String, @Field("content") content: String): Observable<BaseResponse<CommentItemEntity>>

    /**
     * 评论回复
     * urlType 动态：model, 视频：sv
     */
    @FormUrlEncoded
    @POST("api/{urlType}/comment")
    fun publishReplyComment(@Path("urlType") url: String, @Field("belongTo") movementId: String, @Field("content") content: String, @Field("parentId") commentId: String): Observable<BaseResponse<CommentItemEntity>>

    /**
     * 获取评论列表
     * urlType 动态：model, 视频：sv
     */
    @GET("api/{urlType}/comments/{id}")
    fun getDynamicComment(@Path("urlType") url: String, @Path("id") id: String, @Query("current") pageNum: Int, @Query("size") pageSize: Int): Observable<BaseResponse<PagingEntity<CommentItemEntity>>>

    /**
     * 打赏
     */
    @GET("api/{urlType}/{id}/reward/{rewardId}")
    fun rewardPlay(@Path(value = "urlType", encoded = true) type: String,@Path("id") id: String, @Path("rewardId") rewardId: String?): Observable<BaseResponse<Any>>

    /**
     * 查询举报列表
     */
    @GET("api/ucenter/feedbacks")
    fun queryReportList(): Observable<BaseResponse<List<InformEntity>>>

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("api/ucenter/feedback")
    fun executeReport(@Field("targetId") id: String, @Field("content") reason: String, @Field("type") type: String = "feedback"): Observable<BaseResponse<Any>>

    /**
     * 打赏金额列表
     */
    @GET("api/ucenter/rewards")
    fun queryRechargeList(): Observable<BaseResponse<RewardRechargeList>>

}
