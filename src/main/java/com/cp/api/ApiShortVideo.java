/*
 * Retrofit calls for short-video feeds and the actions on them. The following, discover, tag,
 * nearby, hot, user, liked and commented feeds each return a ShortVideoEntity page. The popularity
 * rankings return plain lists or a RankDetailEntity and are filtered by year and month. Calls on a
 * single video fetch its details, load its comments, toggle its like, delete it or publish one.
 * Each call yields an RxJava Observable of CommonResponse, and the request is sent only when that
 * Observable is subscribed.
 */
package com.cp.api;

import com.cp.entity.CommentItemEntity;
import com.cp.entity.RankDetailEntity;
import com.cp.entity.RankUserEntity;
import com.cp.entity.ShortVideoEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.entity.SimpleUserEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In the list calls, the clickNum or currentPage argument is the page number, always sent as
 * currentPage. Some Java names differ from the wire names: lable is sent as tagName, and y and m
 * as year and month. queryHomeShortVideoNearby sends lat and lng as decimal query values, so 31.2
 * goes out as "31.2". executeShortVideoLiked uses one endpoint for both liking and unliking and
 * carries no flag to say which. publishShortVideo posts every map entry as a form field, so its
 * keys must be the server's field names.
 */
public interface ApiShortVideo {

    /**
     * 查询推荐用户
     */
    @GET("shortVideo/queryFollowDefault.app")
    Observable<CommonResponse<List<SimpleUserEntity>>> queryFollowDefault(@Query("currentPage") int clickNum);

    /**
     * 查询关注的短视频列表
     */
    @GET("shortVideo/homeShortVideoFollow.app")
    Observable<CommonResponse<ShortVideoEntity>> queryHomeShortVideoArrention(@Query("currentPage") int clickNum);

    /**
     * 查询发现的短视频列表
     */
    @GET("shortVideo/homeShortVideoDiscover.app")
    Observable<CommonResponse<ShortVideoEntity>> queryHomeShortVideoDiscover(@Query("currentPage") int clickNum);

    /**
     * 查询标签短视频列表
     */
    @GET("shortVideo/homeShortVideoByTag.app")
    Observable<CommonResponse<ShortVideoEntity>> queryHomeShortVideoByTag(@Query("currentPage") int clickNum,
                                                                          @Query("tagName") String lable);

    /**
     * 查询同城的短视频列表
     */
    @GET("shortVideo/homeShortVideoNearby.app")
    Observable<CommonResponse<ShortVideoEntity>> queryHomeShortVideoNearby(@Query("currentPage") int clickNum,
                                                                           @Query("lat") double lat,
                                                                           @Query("lng") double lng);

    /**
     * 查询热榜
     */
    @GET("shortVideo/homeShortVideoHot.app")
    Observable<CommonResponse<ShortVideoEntity>> queryHomeShortVideoHot(@Query("currentPage") int clickNum);

    /**
     * 查询更多热榜列表
     */
    @GET("shortVideo/homeShortVideoPopularVideo.app")
    Observable<CommonResponse<List<ShortVideoItemEntity>>> queryMoreHotShortVideo(@Query("currentPage") int clickNum,
                                                                                  @Query("year") int y,
                                                                                  @Query("month") int m);

    /**
     * 查看明星人气榜
     */
    @GET("shortVideo/homeShortVideoPopularPeople.app")
    Observable<CommonResponse<List<RankUserEntity>>> queryRankUserListShortVideo(@Query("currentPage") int clickNum,
                                                                                 @Query("year") int y,
                                                                                 @Query("month") int m);

    /**
     * 查询人气榜用户的短视频
     */
    @GET("shortVideo/homeShortVideoPopularPeopleByUserId.app")
    Observable<CommonResponse<RankDetailEntity>> queryRankUserDetailShortVideo(@Query("currentPage") int clickNum,
                                                                               @Query("userId") String userId,
                                                                               @Query("year") int y,
                                                                               @Query("month") int m);

    /**
     * 查询用户短视频
     */
    @GET("shortVideo/myShortVideoList.app")
    Observable<CommonResponse<ShortVideoEntity>> queryUserShortVide(@Query("currentPage") int clickNum,
                                                                    @Query("userId") String userId);

    /**
     * 查询短视频详情
     */
    @GET("shortVideo/findShortVideo.app")
    Observable<CommonResponse<ShortVideoItemEntity>> queryShortVideoDetail(@Query("shortVideoId") String shortVideoId);

    /**
     * 查询短视频评论列表
     */
    @GET("shortVideoComment/getCommentListByshortVideoId.app")
    Observable<CommonResponse<List<CommentItemEntity>>> queryShortVideoComment(@Query("shortVideoId") String shortVideoId,
                                                                               @Query("currentPage") int clickNum);

    /**
     * 点赞/取消赞
     */
    @GET("shortVideoLike/liked.app")
    Observable<CommonResponse<Object>> executeShortVideoLiked(@Query("shortVideoId") String shortVideoId);

    /**
     * 发布短视频
     */
    @FormUrlEncoded
    @POST("shortVideo/addShortVideo.app")
    Observable<CommonResponse<Object>> publishShortVideo(@FieldMap Map<String, String> map);

    /**
     * 查看我的赞列表
     */
    @GET("shortVideo/myClickLikeShortVideoList.app")
    Observable<CommonResponse<ShortVideoEntity>> queryMyShortVideoLove(@Query("currentPage") int currentPage);

    /**
     * 查看我的有评论的短视频列表
     */
    @GET("shortVideo/myCommentShortVideoList.app")
    Observable<CommonResponse<ShortVideoEntity>> queryMyShortVideoComment(@Query("currentPage") int currentPage);

    /**
     * 删除短视频
     */
    @GET("shortVideo/delShortVideo.app")
    Observable<CommonResponse<Object>> executeDeleteShortVideo(@Query("shortVideoId") String shortVideoId);
}
