package com.cp.shortvideo.api

import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.entity.modelCar.DynamicListEntity
import com.cp.provider.entity.request.RequestPublishDynamicEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 用户短视频相关接口
 */
interface ApiShortVideo {

    /**
     * 下拉刷视频
     */
    @GET("api/sv/videos")
    fun getShortVideoRefresh(): Observable<BaseResponse<DynamicListEntity>>

    /**
     * 加载更多视频
     */
    @GET("api/sv/videos/load/{uuid}")
    fun getShortVideoMore(@Path("uuid") uuid: String): Observable<BaseResponse<DynamicListEntity>>

    /**
     * 获取某个用户的视频
     * @param user 用户ID
     * @param current 页数
     * @param size 每页数量
     */
    @GET("api/sv/videos/{user}")
    fun getListByUserId(@Path("user") user: String, @Query("current") current: Int, @Query("size") size: Int): Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

    /**
     * 发布视频
     * @param entity 视频实体
     */
    @POST("api/sv/video")
    fun publishShortVideo(@Body entity: RequestPublishDynamicEntity): Observable<BaseResponse<Any>>

    /**
     * 获取模特短视频
     * @param current 页数
     * @param size 每页数量
     */
    @GET("api/model/videoMoments")
    fun getVideoMoments(@Query("current") current: Int, @Query("size") size: Int): Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>
}
