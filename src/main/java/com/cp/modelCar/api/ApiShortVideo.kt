/*
 * Retrofit service interface for short videos: a refresh feed that goes on by uuid, liking,
 * recommendations around one video paged by current and size, and fetching a single video. Each
 * call returns an Observable of BaseResponse.
 */
package com.cp.modelCar.api

import com.base.net.entity.BaseResponse
import com.cp.modelCar.entity.BulletinEntity
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.entity.modelCar.DynamicListEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiShortVideo {

    /**
     * 刷新
     */
    @GET("api/sv/videos")
    fun getShortVideoRefresh(): Observable<BaseResponse<DynamicListEntity>>

    /**
     * Pages by a uuid path segment instead of current and size, and takes no location.
     */
    @GET("api/sv/videos/load/{uuid}")
    fun getShortVideoMore(@Path(value = "uuid")uuid:String): Observable<BaseResponse<DynamicListEntity>>

    /**
     * 视频点赞
     */
    @POST("api/sv/like/{id}")
    fun getShortVideoLike(@Path(value = "id")id:String): Observable<BaseResponse<BulletinEntity>>


    /**
     * 获取推荐内容
     */
    @GET("api/sv/video/recommend/{id}")
    fun getShortVideoById(@Path(value = "id")id:String,@Query("current")current:Int,@Query("size")size:Int): Observable<BaseResponse<List<DynamicItemEntity>>>

    /**
     * 单个视频
     */
    @GET("api/sv/video/{id}")
    fun getShortVideoInfo(@Path(value = "id")id:String): Observable<BaseResponse<DynamicItemEntity>>
}
