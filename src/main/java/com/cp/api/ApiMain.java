/*
 * A single parameterless Retrofit GET that fetches the start-page advertisements as a list.
 */
package com.cp.api;

import com.cp.entity.AdEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ApiMain {

    /**
     * 获取开屏广告
     */
    @GET("menu/findStartPage.app")
    Observable<CommonResponse<List<AdEntity>>> queryAD();
}
