/*
 * Retrofit calls behind the notification screens. One fetches unread counts as a list of
 * per-category entries. The other four fetch paged lists of praise, reply, reward and mention
 * notifications.
 */
package com.cp.api;

import com.cp.entity.CustomMessageItemEntity;
import com.cp.entity.ResponseUnReadItemEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The four list calls differ only in their path and all share the item type
 * CustomMessageItemEntity. Each sends its page number as the currentPage query parameter.
 */
public interface ApiMessage {

    /**
     * 查看我的-通知-通知页-通知消息角标
     */
    @GET("shortVideo/shortVideoCountList.app")
    Observable<CommonResponse<List<ResponseUnReadItemEntity>>> queryMessageUnReadCount();

    /**
     * 查看我的-通知-赞
     */
    @GET("shortVideoLike/getLikeListByshortVideoUser.app")
    Observable<CommonResponse<List<CustomMessageItemEntity>>> queryMessageForPraise(
            @Query("currentPage") int currentPage
    );

    /**
     * 查看我的-通知-评论
     */
    @GET("shortVideoComment/getCommentListBybeCommentUserId.app")
    Observable<CommonResponse<List<CustomMessageItemEntity>>> queryMessageForReply(
            @Query("currentPage") int currentPage
    );

    /**
     * 查看我的-通知-打赏
     */
    @GET("shortVideo/getRewardListByshortVideoUser.app")
    Observable<CommonResponse<List<CustomMessageItemEntity>>> queryMessageForRewward(
            @Query("currentPage") int currentPage
    );

    /**
     * 查看我的-通知-艾特我的
     */
    @GET("shortVideo/getAtListBybeAtUser.app")
    Observable<CommonResponse<List<CustomMessageItemEntity>>> queryMessageForAiti(
            @Query("currentPage") int currentPage
    );
}
