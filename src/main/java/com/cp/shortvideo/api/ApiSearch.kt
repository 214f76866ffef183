package com.cp.shortvideo.api

import com.base.cache.UserEntityCache
import com.base.net.entity.CommonResponse
import com.cp.shortvideo.entity.SeachItemEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each search sends its term under its own form key: "parm" for querySearch, "param" for
 * querySearchByLabel. Renaming either key changes the request. pageSize defaults to 10.
 */
interface ApiSearch {

    /**
     * Values for the "type" field of querySearch.
     */
    companion object {
        val SEARCH_TYPE_USER = 0 //用户
        val SEARCH_TYPE_LABEL = 1 //标签
        val SEARCH_TYPE_GROUP = 2 //短视频组群
    }

    /**
     * 根据关键字进行用户相关的搜索
     * @param #keyword :关键词
     * @param #type:0搜用户 1搜标签 2短视频组群
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @FormUrlEncoded
    @POST("shortVideo/homeShortVideoSearch.app")
    fun querySearch(@Field("parm") keyword: String, @Field("type") type: Int,
                    @Field("currentPage") currentPage: Int, @Field("pageSize") pageSize: Int = 10): Observable<CommonResponse<List<SeachItemEntity>>>

    /**
     * 根据标签名称进行搜索
     * @param #param :名称
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @FormUrlEncoded
    @POST("shortVideoTag/queryShortVideoTagList.app")
    fun querySearchByLabel(@Field("param") param: String?, @Field("currentPage") currentPage: Int,
                    @Field("pageSize") pageSize: Int = 10): Observable<CommonResponse<List<SeachItemEntity>>>

    /**
     * 根据用户名称模糊搜索相关用户
     * @param #userName :名称
     * @param #userId:当前登录用户id
     * @param #currentPage:当前页
     * @param #pageSize:页大小
     */
    @FormUrlEncoded
    @POST("follow/queryFollowByNick.app")
    fun querySearchByUser(@Field("userName") userName: String?, @Field("currentPage") currentPage: Int, @Field("pageSize") pageSize: Int = 10,
                          @Field("userId") userId: String = UserEntityCache.instance.id): Observable<CommonResponse<List<SeachItemEntity>>>
}
