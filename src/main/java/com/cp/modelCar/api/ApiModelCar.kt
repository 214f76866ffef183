/*
 * Retrofit service interface for the model-car and worker-car listings, moments (posting, liking,
 * deleting, and listing by follow, location, user or recommendation), comments, user info and
 * blacklisting. Each method returns an RxJava Observable of BaseResponse, so a request is only
 * made when the caller subscribes. Most list calls page with the current and size query
 * parameters. The nearby moments feed instead starts with getNearbyRefresh from a longitude and
 * latitude and goes on with getNearbyMore by a uuid path segment. The two form posts send
 * URL-encoded fields, while publishDynamic sends its request object as the body through the
 * Retrofit instance's converter.
 */
package com.cp.modelCar.api

import com.base.entity.CommentItemEntity
import com.base.entity.PagingEntity
import com.base.entity.user.UserEntity
import com.base.net.entity.BaseResponse
import com.cp.modelCar.entity.BulletinEntity
import com.cp.modelCar.entity.MainItemEntity
import com.cp.modelCar.entity.ModelEntity
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.entity.modelCar.DynamicListEntity
import com.cp.provider.entity.request.RequestPublishDynamicEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * None of these paths starts with a slash, so each one resolves relative to the base URL of the
 * Retrofit instance that creates this interface, and any path already in that base URL is kept.
 */
interface ApiModelCar {

    /**
     * Values for the type argument of deleteDynamic; each is a two-segment path fragment spliced
     * into api/{type}/del/{id}.
     */
    companion object {
        /**
         * deleteDynamic declares its type path as encoded, so the slash stays literal. Passing
         * this constant with id 42 requests api/model/moment/del/42 rather than
         * api/model%2Fmoment/del/42.
         */
        const val DELETE_DYNAMIC_TYPE = "model/moment"
        /**
         * Follows the same pattern for short videos: with id 42 the request goes to
         * api/sv/video/del/42.
         */
        const val DELETE_SHORT_VIDEO_TYPE = "sv/video"
    }

    /**
     * 获取首页信息
     */
    @GET("api/banner/homePage")
    fun getBulletin(): Observable<BaseResponse<MainItemEntity>>


    /**
     * 获取模特车广告列表
     */
    @GET("api/model/schedules")
    fun getGoModelList(@Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<BulletinEntity>>>


    /**
     * 获取劳务车广告列表
     */
    @GET("api/model/jobs")
    fun getGoJobList(@Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<BulletinEntity>>>

    /**
     * 获取车模信息
     */
    @GET("api/model/cart")
    fun getModelByCategory( @Query("current")current: Int,@Query("size")size: Int): Observable<BaseResponse<PagingEntity<ModelEntity>>>


    /**
     * 新建模特车期望管理
     */
    @FormUrlEncoded
    @POST("api/model/schedule")
    fun publishSchedule(@Field("scheduleBegin") scheduleBegin: String?,
                        @Field("scheduleEnd") scheduleEnd: String?,
                        @Field("workplace") workplace: String?): Observable<BaseResponse<Any>>

    /**
     * 新建劳务车期望管理
     */
    @FormUrlEncoded
    @POST("api/model/job")
    fun publishJob(@Field("title") title: String?,
                   @Field("recruitingCount") recruitingCount: Int,
                   @Field("workplace")workplace:String?,
                   @Field("scheduleBegin")scheduleBegin:String?,
                   @Field("scheduleEnd")scheduleEnd:String?,
                   @Field("jobContent")jobContent:String?,
                   @Field("modelNeed")modelNeed:String?
    ): Observable<BaseResponse<Any>>

    /**
     * 发布动态
     */
    @POST("api/model/moment")
    fun publishDynamic(@Body publishDynamicRequestEntity: RequestPublishDynamicEntity):Observable<BaseResponse<Any>>

    /**
     * 删除动态/短视频
     * @param type 删除类型，DELETE_DYNAMIC_TYPE:删除动态，DELETE_SHORT_VIDEO_TYPE：删除短视频
     */
    @GET("api/{type}/del/{id}")
    fun deleteDynamic(@Path(value = "type",encoded = true) type: String,@Path(value = "id")dynamicId: String): Observable<BaseResponse<BulletinEntity>>

    /**
     * 动态点赞
     */
    @POST("api/model/like/{id}")
    fun getDynamicLike(@Path(value = "id")dynamicId: String): Observable<BaseResponse<BulletinEntity>>

    /**
     * 查看你所关注人的发的动态
     */
    @GET("api/model/moments/follow")
    fun getFollowList(@Query("lng")lng:String,@Query("lat")lat:String,@Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 查看别人发的动态
     */
    @GET("api/model/moments")
    fun getNearbyRefresh(@Query("lng")lng:String,@Query("lat")lat:String): Observable<BaseResponse<DynamicListEntity>>

    /**
     * Loads further nearby moments. Unlike the endpoints paged by current and size, this call is
     * keyed only by the uuid path segment and sends no location parameters.
     */
    @GET("api/model/moments/load/{uuid}")
    fun getNearbyMore(@Path(value = "uuid")uuid:String): Observable<BaseResponse<DynamicListEntity>>

    /**
     * 查看指定用户发的动态
     */
    @GET("api/model/moments/{user}")
    fun getDynaicListByUserId(@Path(value = "user") userId: String?, @Query("lng")lng:String?,@Query("lat")lat:String?,@Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>


    /**
     * 查看指定用户发的广告
     */
    @GET("api/model/bulletin/{user}")
    fun getBulletinListByUserId(@Path(value = "user") userId: String?, @Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<BulletinEntity>>>

    /**
     * 获取推荐内容
     */
    @GET("api/model/likeMoments")
    fun getRecommendList(@Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 获取推荐内容
     */
    @GET("api/model/moments/recommend/{id}")
    fun getDynamicById(@Path(value = "id")id:String,@Query("current")current:Int,@Query("size")size:Int): Observable<BaseResponse<List<DynamicItemEntity>>>

    /**
     * 获取单条动态
     */
    @GET("api/model/moment/{id}")
    fun getDynamicInfo(@Path(value = "id")id:String): Observable<BaseResponse<DynamicItemEntity>>

    /**
     * 获取别人评论
     */
    @GET("api/model/comments/{id}")
    fun getDynamicComment(@Path(value = "id")id: String,@Query("current") current:Int,@Query("size") size:Int): Observable<BaseResponse<PagingEntity<CommentItemEntity>>>


    /**
     * 获取用户信息
     */
    @GET("api/ucenter/userinfo/byId/{id}")
    fun getUserInfoById(@Path(value = "id") userId: String?): Observable<BaseResponse<UserEntity>>

    /**
     * 加入黑名单
     */
    @GET("api/ucenter/addBlackList/{blokerId}")
    fun addBlackList(@Path(value = "blokerId") userId: String): Observable<BaseResponse<Any>>
}
