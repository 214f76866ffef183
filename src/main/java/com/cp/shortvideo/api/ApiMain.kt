package com.cp.shortvideo.api

import com.base.net.anno.DebugLog
import com.base.net.entity.CommonResponse
import com.cp.shortvideo.entity.RewardRechargeList
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.entity.ShrotVideoCommentItemEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * short video 首页相关接口
 */
interface ApiMain {

    /**
     * 首页(热门)
     */
    @GET("shortVideo/homeShortVideoHot.app")
    fun queryMainHot(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>

    /**
     * 首页(关注)
     */
    @GET("shortVideo/homeShortVideoFollow.app")
    fun queryMainFollow(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>

    /**
     * 首页(发现)
     */
    @GET("shortVideo/homeShortVideoDiscover2.app")
    fun queryMainDiscover(@Query("hotTime") hotTime: Long, @Query("type") type: String, @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>

    /**
     * 首页(附近)
     * @param #hotTime 最大最小查询时间
     * @param #lat 纬度
     * @param #lng 经度
     */
    @GET("shortVideo/homeShortVideoNearby2.app")
    fun queryMainNearby(@Query("hotTime") hotTime: Long, @Query("type") type: String, @Query("lat") lat: Double,
                        @Query("lng") lng: Double, @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>

    /**
     * 我点赞的短视频
     */
    @GET("shortVideo/myClickLikeShortVideoList.app")
    fun queryMyShortVideoLove(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>

    /**
     * 我评论的短视频
     */
    @GET("shortVideo/myCommentShortVideoList.app")
    fun queryMyShortVideoComment(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>

    /**
     * 查询短视频详情
     */
    @GET("shortVideo/findShortVideo.app")
    fun queryDetail(@Query("shortVideoId") shortVideoId: String, @Query("topOrderType") topOrderType: Int): Observable<CommonResponse<ShortVideoItemEntity>>

    /**
     * 删除短视频
     */
    @GET("shortVideo/delShortVideo.app")
    fun deleteShortVideo(@Query("shortVideoId") shortVideoId: String?): Observable<CommonResponse<Boolean>>

    /**
     * 查询短视频评论列表
     * @param #shortVideoId : 要查询的短视频id
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @GET("shortVideoComment/getCommentListByshortVideoId.app")
    fun queryShrotVideoCommentList(@Query("shortVideoId") shortVideoId: String, @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<MutableList<ShrotVideoCommentItemEntity>>>

    /**
     * 短视频评论(或回复)
     * @param #shortVideoId : 要评论的短视频id
     * @param #commentContent 评论内容
     * @param #parentsId 被评论的评论id
     * @param #beCommentUserId 被评论的用户id
     */
    @DebugLog(isFormatJson = true)
    @FormUrlEncoded
    @POST("shortVideoComment/comment.app")
    fun executeComment(@Field("shortVideoId") shortVideoId: String?
                       , @Field("commentContent") commentContent: String
                       , @Field("parentsId") parentsId: String
                       , @Field("beCommentUserId") beCommentUserId: String
                       , @Field("topOrderType") topOrderType: Int): Observable<CommonResponse<ShrotVideoCommentItemEntity>>

    /**
     * 点赞
     * @param #shortVideoId 操作的短视频id
     */
    @GET("shortVideoLike/liked.app")
    fun executeLiked(@Query("shortVideoId") shortVideoId: String?, @Query("topOrderType") topOrderType: Int): Observable<CommonResponse<Boolean>>

    /**
     * 打赏
     * @param #shortVideoId : 要打赏的短视频id
     * @param #num 打赏数量
     */
    @FormUrlEncoded
    @POST("shortVideo/shortVideoGiveAReward.app")
    fun executePayReward(@Field("shortVideoId") shortVideoId: String, @Field("num") num: Int, @Field("topOrderType") topOrderType: Int): Observable<CommonResponse<Any>>

    /**
     * 发表短视频
     */
    @FormUrlEncoded
    @POST("shortVideo/addShortVideo.app")
    fun publishShortVideo(@FieldMap map: Map<String, String>): Observable<CommonResponse<Any>>

    /**
     * 充值列表
     */
    @GET("shortVideo/getRechargeList.app?pageSize=100&currentPage=1")
    fun queryRechargeList(): Observable<CommonResponse<RewardRechargeList>>
}
