/*
 * Declares Retrofit GET endpoints for the popularity rankings, the default follow list, the "view
 * more" hot list and tag-based video lookup. Each one answers with an RxJava Observable of a
 * CommonResponse envelope. Every method carries currentPage and pageSize query parameters, so the
 * page is chosen on each call rather than held here. The monthly and yearly user rankings hit the
 * same path, and the yearly call differs only by sending no month. A null userId in
 * queryRankUserDetail makes Retrofit leave that query parameter out of the URL.
 */
package com.cp.shortvideo.api

import com.base.net.entity.CommonResponse
import com.cp.shortvideo.entity.RankDetailEntity
import com.cp.shortvideo.entity.RankUserItemEntity
import com.cp.shortvideo.entity.SeachItemEntity
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShortVideoListEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends each one to the base URL's path instead of
 * replacing it. For example, a base ending in app/ yields app/shortVideo/queryFollowDefault.app.
 */
interface ApiHot {

    /**
     * 查询关注默认 前N个
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @GET("shortVideo/queryFollowDefault.app")
    fun queryFollowList(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<List<SeachItemEntity>>>

    /**
     * (月榜)查询用户排行列表
     * @param #year:查询年
     * @param #month:查询月
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @GET("shortVideo/homeShortVideoPopularPeople.app")
    fun queryMonthRankUserList(@Query("year") year: Int, @Query("month") month: Int, @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<List<RankUserItemEntity>>>

    /**
     * 查询用户信息与详情
     * @param #userId:用户id
     * @param #year:查询年
     * @param #month:查询月
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @GET("shortVideo/homeShortVideoPopularPeopleByUserId.app")
    fun queryRankUserDetail(@Query("userId") userId: String?,
                            @Query("year") year: Int,
                            @Query("month") month: Int,
                            @Query("currentPage") currentPage: Int,
                            @Query("pageSize") pageSize: Int): Observable<CommonResponse<RankDetailEntity>>


    /**
     * 年、月榜查看更多
     * @param #year:查询年
     * @param #month:查询月
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @GET("shortVideo/homeShortVideoPopularVideo.app")
    fun queryMoreHotList(@Query("year") year: Int, @Query("month") month: Int, @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<List<ShortVideoItemEntity>>>

    /**
     * (年榜)查询用户排行列表
     * @param #year:查询年
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @GET("shortVideo/homeShortVideoPopularPeople.app")
    fun queryYearRankUserList(@Query("year") year: Int, @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Observable<CommonResponse<List<RankUserItemEntity>>>

    /**
     * 查询标签
     * @param #tagName:标签名
     */
    @GET("shortVideo/homeShortVideoByTag.app")
    fun querySearchLabelDetail(@Query("tagName") tagName: String, @Query("currentPage") currentPage: Int,
                               @Query("pageSize") pageSize: Int): Observable<CommonResponse<ShortVideoListEntity>>
}
