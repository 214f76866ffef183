/*
 * Retrofit calls for accounts and profiles: password login, registration, third-party login,
 * loading the current user, profile edits, following users and password changes. Login,
 * registration and third-party calls return a UserInfo, while most edits return an untyped
 * CommonResponse. Four methods post to the same updateUserInfo endpoint, and each sends only its
 * own form fields; for example, executeUpdateUserSex posts sex alone. executeThirdLogin and
 * executeRegisterForThird both post to threeLogin. The second one adds mobile, password and
 * validation code to the login type and unionid.
 */
package com.cp.api;

import com.cp.app.bean.UserInfo;
import com.cp.entity.OtherUseEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Some Java names differ from the wire names: userSynopsis is sent as synopsis. ApiCommon holds
 * separate validation-code requests for registration, reset and update, one for each flow that
 * sends a validCode here. executeUpdateUserAddress declares the same path and fields as the method
 * of that name in ApiAddress. A null String argument leaves its field or query parameter out of
 * the request.
 */
public interface ApiUser {

    // 更新用户基本信息接口，修改（修改用户名，修改用户头像，修改用户性别）
    String SEX_MAN = "男";
    /**
     * Values for the sex form field, which executeUpdateUserSex, executeThirdLogin and
     * executeRegisterInfo all send exactly as written, form-encoded.
     */
    String SEX_GIRL = "女";


    // 密码修改类型（1: 修改密码 2: 忘记密码）
    int TYPE_UP_UPDATE_PASSWORD = 1;
    /**
     * Values for the int type field of executeUpdatePassword. That method posts to the single
     * forgetPassword endpoint for both cases: 1 when changing a password and 2 when resetting a
     * forgotten one.
     */
    int TYPE_UP_FORGET_PASSWORD = 2;

    /**
     * 登陆接口
     */
    @POST("userInfo/login.app")
    @FormUrlEncoded
    Observable<CommonResponse<UserInfo>> executeLogin(@Field("mobile") String mobile, @Field("userPassword") String userPassword);

    /**
     * 获取个人信息
     */
    @GET("userInfo/findUserInfoByToken.app")
    Observable<CommonResponse<UserInfo>> queryUserByToken();

    /**
     * 更新用户名
     */
    @FormUrlEncoded
    @POST("userInfo/updateUserInfo.app")
    Observable<CommonResponse<Object>> executeUpdateUserName(@Field("userName") String userName);

    /**
     * 根据用户昵称获取用户资料
     */
    @GET("userInfo/findUserInfoByUserNameV2.app")
    Observable<CommonResponse<OtherUseEntity>> queryUserInfoByUserName(@Query("userName") String userName);

    /**
     * 更新用户头像
     */
    @FormUrlEncoded
    @POST("userInfo/updateUserInfo.app")
    Observable<CommonResponse<Object>> executeUpdateUserPicture(@Field("userImgPath") String userImgPath);

    /**
     * 关注用户
     */
    @GET("follow/addFollow.app")
    Observable<CommonResponse<Object>> executeFollowUser(@Query("followUserId") String followUserId);

    /**
     * 取消关注用户
     */
    @GET("follow/cancelFollow.app")
    Observable<CommonResponse<Object>> executeCancelFollowUser(@Query("followUserId") String followUserId);

    /**
     * 更新用户签名
     */
    @FormUrlEncoded
    @POST("userInfo/updateSynopsis.app")
    Observable<CommonResponse<Object>> executeUpdateUserSynopsis(@Field("synopsis") String userSynopsis);

    /**
     * 更新用户性别
     */
    @FormUrlEncoded
    @POST("userInfo/updateUserInfo.app")
    Observable<CommonResponse<Object>> executeUpdateUserSex(@Field("sex") String sex);

    /**
     * 更新用户定位地址
     */
    @FormUrlEncoded
    @POST("userInfo/updateCityById.app")
    Observable<CommonResponse<Object>> executeUpdateUserAddress(
            @Field("provinceName") String provinceName,
            @Field("cityName") String cityName,
            @Field("areaName") String areaName
    );

    /**
     * 获取其他登录账户的头像信息
     */
    @GET("userInfo/findUserImgPath.app")
    Observable<CommonResponse<String>> queryUserPicture(@Query("mobile") String mobile);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("userInfo/forgetPassword.app")
    Observable<CommonResponse<Object>> executeUpdatePassword(@Field("mobile") String mobile,
                                                             @Field("type") int type,
                                                             @Field("validCode") String validCode,
                                                             @Field("password") String password);

    /**
     * 第三方登录注册接口
     */
    @FormUrlEncoded
    @POST("userInfo/threeLogin.app")
    Observable<CommonResponse<UserInfo>> executeThirdLogin(@Field("loginType") String loginType,
                                                           @Field("unionid") String unionid,
                                                           @Field("userName") String userName,
                                                           @Field("sex") String sex,
                                                           @Field("headImgUrl") String headImgUrl);

    /**
     * 第三方登录时提交基本信息
     */
    @FormUrlEncoded
    @POST("userInfo/updateUserInfo.app")
    Observable<CommonResponse<Object>> executeRegisterInfo(@Field("userName") String userName,
                                              @Field("userImgPath") String userImgPath,
                                              @Field("sex") String sex);

    /**
     * 注册接口
     */
    @POST("userInfo/registerByLoca.app")
    @FormUrlEncoded
    Observable<CommonResponse<UserInfo>> executeRegister(@Field("mobile") String mobile,
                                                         @Field("userPassword") String userPassword,
                                                         @Field("validCode") String validCode);

    /**
     * 第三方登录注册接口
     */
    @POST("userInfo/threeLogin.app")
    @FormUrlEncoded
    Observable<CommonResponse<UserInfo>> executeRegisterForThird(@Field("mobile") String mobile,
                                                                 @Field("userPassword") String userPassword,
                                                                 @Field("validCode") String validCode,
                                                                 @Field("loginType") String loginType,
                                                                 @Field("unionid") String unionid);
}
