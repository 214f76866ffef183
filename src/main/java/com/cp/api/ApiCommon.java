/*
 * Retrofit calls shared across features: reporting content, posting comments or replies on a short
 * video, sending feedback, loading the report reasons, and requesting validation codes for a
 * mobile number in three separate flows. Each returns an RxJava Observable of CommonResponse.
 */
package com.cp.api;

import com.cp.entity.CommentItemEntity;
import com.cp.entity.InformEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * executeComment handles both new comments and replies through parentsId and beCommentUserId.
 * Retrofit leaves a form field out of the body when its value is null.
 */
public interface ApiCommon {

    // 举报类型（1小视频，2商品）
    int INFORM_TYPE_SHORT_VIDEO = 1;
    /**
     * executeInform takes its type as a String, so one of these ints must be converted before
     * sending; for example, 2 becomes "2".
     */
    int INFORM_TYPE_SHOP = 2;

    /**
     * The Java names differ from the wire names here: postId is sent as targetId, and reason as
     * description.
     */
    @POST("accusation/addAccusation.app")
    @FormUrlEncoded
    Observable<CommonResponse<Object>> executeInform(
            @Field("targetId") String postId,
            @Field("description") String reason,
            @Field("type") String type
    );

    /**
     * 发表评论/回复评论
     */
    @POST("shortVideoComment/comment.app")
    @FormUrlEncoded
    Observable<CommonResponse<CommentItemEntity>> executeComment(
            @Field("shortVideoId") String shortVideoId,
            @Field("commentContent") String commentContent,
            @Field("parentsId") String parentsId,
            @Field("beCommentUserId") String beCommentUserId
    );

    /**
     * 问题反馈
     */
    @POST("menu/addFeedback.app")
    @FormUrlEncoded
    Observable<CommonResponse<Object>> executeFeedback(@Field("content") String content);

    /**
     * 查询举报原因列表
     */
    @GET("shortVideo/shortVideoDefaultInformList.app")
    Observable<CommonResponse<List<InformEntity>>> queryInformList();

    /**
     * The three code requests differ only in their path. Each sends the mobile number as a query
     * parameter and has no body.
     */
    @GET("userInfo/sendValidCodeByRegister.app")
    Observable<CommonResponse<Object>> queryCodeForRegister(
            @Query("mobile") String mobile
    );

    @GET("userInfo/sendMobileValidCodeByForget.app")
    Observable<CommonResponse<Object>> queryCodeForResetPassword(
            @Query("mobile") String mobile
    );

    @GET("userInfo/sendMobileValidCode.app")
    Observable<CommonResponse<Object>> queryCodeForUpdatePassword(
            @Query("mobile") String mobile
    );
}
