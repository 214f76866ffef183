/*
 * Retrofit search calls: a home short-video search by keyword and type, and a tag search. Both
 * return paged lists of SeachShortVideoEntity.
 */
package com.cp.api;

import com.cp.entity.SeachShortVideoEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiSearch {

    // 搜索类型（0:用户,1:标签，2:群组）
    int SEARCH_TYPE_USER = 0;
    int SEARCH_TYPE_LABEL = 1;
    /**
     * Sent as the type form field of queryHomeShortVideoSearch. That call sends the keyword under
     * the field name parm, while querySearchByLabel sends it as the query parameter param.
     */
    int SEARCH_TYPE_GROUP = 2;

    /**
     * 首页短视频搜索
     */
    @POST("shortVideo/homeShortVideoSearch.app")
    @FormUrlEncoded
    Observable<CommonResponse<List<SeachShortVideoEntity>>> queryHomeShortVideoSearch(
            @Field("currentPage") int currentPage,
            @Field("parm") String param,
            @Field("type") int type
    );

    /**
     * 搜索标签
     */
    @GET("shortVideoTag/queryShortVideoTagList.app")
    Observable<CommonResponse<List<SeachShortVideoEntity>>> querySearchByLabel(
            @Query("currentPage") int currentPage,
            @Query("param") String label
    );
}
