/*
 * Declares Retrofit GET endpoints whose responses arrive as RxJava Observables of
 * BaseResponse-wrapped entities. Token refresh, home banner ads and the short-video music list are
 * independent calls with no shared state.
 */
package com.cp.mian.api

import com.base.entity.AdvertisementEntity
import com.base.entity.HttpTokenEntity
import com.base.entity.shortvideoEdit.EditMusicItemEntity
import com.base.net.anno.DebugLog
import com.base.net.entity.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only refresh_token must be passed to refreshOauthToken; grant type, client credentials and scope
 * have defaults, so a one-argument call still sends all five query parameters.
 */
interface ApiMain {


    /**
     * 刷新登陆令牌
     */
    @GET("oauth/token")
    @DebugLog
    fun refreshOauthToken(
            @Query("refresh_token") refresh_token: String,
            @Query("grant_type") _grantType: String = "refresh_token",
            @Query("client_id") _clientId: String = "YOUR_CLIENT_ID",
            @Query("client_secret") _clientSecret: String = "YOUR_CLIENT_SECRET",
            @Query("scope") _scope: String = "all"
    ): Observable<BaseResponse<HttpTokenEntity>>

    /**
     * Takes no parameters; the banner payload is a single AdvertisementEntity inside the
     * BaseResponse.
     */
    @DebugLog
    @GET("api/banner/home")
    fun queryAD(): Observable<BaseResponse<AdvertisementEntity>>

    /**
     * 获取视频音频列表
     */
    @GET("api/sv/musics")
    @DebugLog
    fun queryShortVideoForMusicList(): Observable<BaseResponse<List<EditMusicItemEntity>>>

}
