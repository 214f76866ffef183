/*
 * Declares the Retrofit service for account, profile and picture-wall calls, each method mapping
 * to one HTTP endpoint and returning an RxJava Observable of BaseResponse around the decoded
 * payload. Both token methods post form fields to the same oauth/token path; their grant type,
 * client and scope fields have Kotlin default arguments, so callers pass only the phone and
 * password or the refresh token. The profile edits all post to api/ucenter/userinfo, each sending
 * only the form fields it names. No request is made until a Retrofit instance builds an
 * implementation and the returned Observable is subscribed.
 */
package com.cp.user.api

import com.base.entity.HttpTokenEntity
import com.base.entity.PictureWallList
import com.base.entity.user.UserEntity
import com.base.net.anno.DebugLog
import com.base.net.entity.BaseResponse
import com.cp.user.entity.PictureWallListRequestObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiUser {

    /**
     * These are plain vals, not const, so from Kotlin they are read as properties of the
     * companion, for example ApiUser.CAPTCHA_TYPE_REGISTER.
     */
    companion object {
        /**
         * Int codes 0 and 1, the same type as the sex form field of updateUserSex and
         * updateUserInfo.
         */
        val SEX_TYPE_MAN = 0
        val SEX_TYPE_GRIL = 1
        /**
         * 注册
         */
        val CAPTCHA_TYPE_REGISTER = 1
        /**
         * 修改密码
         */
        val CAPTCHA_TYPE_CHANGEPWD = 2
    }


    /**
     * 获取oauth_token
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @DebugLog
    fun getOauthToken(@Field("username") phone: String,
                      @Field("password") password: String,
                      @Field("grant_type") _grantType: String = "password",
                      @Field("client_id") _clientId: String = "YOUR_CLIENT_ID",
                      @Field("client_secret") _clientSecret: String = "YOUR_CLIENT_SECRET",
                      @Field("scope") _scope: String = "all"
                    ): Observable<BaseResponse<HttpTokenEntity>>

    /**
     * 刷新oauth_token
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @DebugLog
    fun refreshOauthToken(@Field("refresh_token") refresh_token: String,
                          @Field("grant_type") _grantType: String = "refresh_token",
                          @Field("client_id") _clientId: String = "YOUR_CLIENT_ID",
                          @Field("client_secret") _clientSecret: String = "YOUR_CLIENT_SECRET",
                          @Field("scope") _scope: String = "all"
    ): Observable<BaseResponse<HttpTokenEntity>>



    //发送验证码
    @FormUrlEncoded//Field标签必须有
    @POST("api/ucenter/sms")
    fun getCaptcha(@Field("mobile") mobile: String,
                   @Field("smsEnum") smsEnum: Int): Observable<BaseResponse<Any>>

    //注册
    @FormUrlEncoded
    @POST("ucenter/register/sms")
    fun getRegister(@Field("mobile") mobile: String,
                   @Field("captcha") captcha: String,
                   @Field("password") password: String): Observable<BaseResponse<HttpTokenEntity>>

    //获取用户信息
    @GET("api/ucenter/userinfo")
    @DebugLog
    fun getUserInfo(): Observable<BaseResponse<UserEntity>>

    //获取Id用户信息
    @GET("api/ucenter/userinfo/byId/{id}")
    fun getUserInfoByName(@Path("id") id: String?, @Query("lng") lng: String?, @Query("lat") lat: String?
        ):
            Observable<BaseResponse<UserEntity>>



    //修改头像
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserPicture(@Field("avatar") avatar: String): Observable<BaseResponse<Any>>

    //修改昵称
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserName(@Field("userName") userName: String): Observable<BaseResponse<Any>>

    //修改性别
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserSex(@Field("sex") sex: Int
    ): Observable<BaseResponse<Any>>

    //修改签名
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserSig(@Field("sign") sign: String): Observable<BaseResponse<Any>>

    //修改头像、昵称和性别
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserInfo(@Field("avatar") avatar: String, @Field("userName") userName: String,
                       @Field("sex") sex: Int): Observable<BaseResponse<Any>>
    //修改地区
    @FormUrlEncoded
    @POST("api/ucenter/userinfo")
    fun updateUserAddress(@Field("createProvince") createProvince: String?, @Field("createCity") createCity: String?, @Field("createArea") createArea: String?): Observable<BaseResponse<Any>>

    //更改密码
    @FormUrlEncoded
    @POST("api/ucenter/changepwd/sms")
    fun updatePassword(@Field("mobile") mobile: String,
                       @Field("captcha") captcha: String,
                       @Field("password") password: String): Observable<BaseResponse<Any>>

    /**
     * Deletes through a GET with the id as a query parameter, and decodes the reply as a picture
     * list.
     */
    @GET("api/model/deletePicture")
    fun deletePicture(@Query("id") pictureId: String):Observable<BaseResponse<ArrayList<PictureWallList>>>

    /**
     * The blokerId argument is substituted into the path segment of the same name.
     */
    @GET("api/ucenter/addBlackList/{blokerId}")
    fun addBlackList(@Path("blokerId") blokerId: String):Observable<BaseResponse<Any>>

    /**
     * There is no FormUrlEncoded here, so the whole object goes as the request body through the
     * converter configured on the Retrofit instance, and the reply decodes as a picture list.
     */
    @POST("api/model/addPicture")
    fun updateAddPicture(@Body body: PictureWallListRequestObject):Observable<BaseResponse<ArrayList<PictureWallList>>>
}
