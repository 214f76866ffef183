/*
 * Retrofit service for the news module. Each method maps to one relative HTTP path and returns an
 * RxJava Observable of a BaseResponse wrapping its payload. Paged queries send the page as
 * "current" and the page size as "size", which defaults to 10.
 */
package com.cp.news.api

import com.base.entity.CommentItemEntity
import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.cp.news.entity.CategorieEntity
import com.cp.news.entity.NewsItemEntity
import com.cp.news.entity.NewsListEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 列表API
 */
interface ApiNews {

    @GET("api/cms/categories")
    fun querychannelList(): Observable<BaseResponse<List<CategorieEntity>>>

    /**
     * channelId fills the {category} path segment.
     */
    @GET("api/cms/newsList/{category}")
    fun queryMainList(@Path("category") channelId: String,
                      @Query("current") currentPage: Int,
                      @Query("size") pageSize: Int = 10): Observable<BaseResponse<NewsListEntity>>


    @GET("api/cms/news/{id}")
    fun queryNewsDateil(@Path("id") newsId: String): Observable<BaseResponse<NewsItemEntity>>

    /**
     * Both adding and removing a favourite use GET, with the id in the path.
     */
    @GET("api/cms/collection/{id}")
    fun executeFavorite(@Path("id") associationId: String): Observable<BaseResponse<Any>>

    @GET("api/cms/cancel/collection/{id}")
    fun executeUnFavorite(@Path("id") associationId: String): Observable<BaseResponse<Any>>

    @GET("api/cms/collections")
    fun queryNewsMyCollectList(@Query("current") currentPage: Int,
                               @Query("size") pageSize: Int = 10): Observable<BaseResponse<PagingEntity<NewsItemEntity>>>

    /**
     * The title argument is sent as the "keyword" query parameter; unlike the collection and
     * comment queries, the result is a plain list, not a PagingEntity.
     */
    @GET("api/cms/search")
    fun querySearchList(@Query("keyword") title: String,
                        @Query("current") currentPage: Int,
                        @Query("size") pageSize: Int = 10): Observable<BaseResponse<List<NewsItemEntity>>>

    @GET("api/cms/recommend/{id}")
    fun queryNewsDetailRecommendList(@Path("id") newsId: String): Observable<BaseResponse<List<NewsItemEntity>>>

    @GET("api/cms/comments/{id}")
    fun queryNewsDetailCommentList(@Path("id") newsId: String,
                                   @Query("current") currentPage: Int,
                                   @Query("size") pageSize: Int = 10): Observable<BaseResponse<PagingEntity<CommentItemEntity>>>

    /**
     * Sends its fields as a form-encoded POST body; a null newsId leaves belongTo out, because
     * Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("comment/addComment.app")
    fun publishComment(@Field("belongTo") newsId: String?, @Field("content") content: String, @Field("parentId") parentId: String): Observable<BaseResponse<CommentItemEntity>>

    /**
     * Unlike the other endpoints, this one sits under car/ rather than api/cms.
     */
    @GET("car/news/rel/{id}")
    fun queryCarNewsList(@Path("id") id: String,
                         @Query("current") currentPage: Int,
                         @Query("size") pageSize: Int = 10): Observable<BaseResponse<PagingEntity<NewsItemEntity>>>

    companion object {

        val ASSOCIATION_TYPES_DEFALUT = 1//默认类型
        val ASSOCIATION_TYPES_REPLY = 2//回复类型
    }


}
