/*
 * A single paged Retrofit GET for the home service-module list, which sends the page number as
 * currentPage.
 */
package com.cp.api;

import com.cp.entity.ServiceMainListEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 首页服务模块列表
     */
    @GET("banner/serviceBannerList.app")
    Observable<CommonResponse<List<ServiceMainListEntity>>> queryServiceList(@Query("currentPage") int pageNumber);
}
