/*
 * Retrofit calls for the user's gift exchanges. One fetches a paged list by currentPage. The other
 * updates the receiver name, phone and address on the single exchange order identified by id.
 */
package com.cp.api;

import com.cp.entity.GiftEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The parameters tel and address are sent as receiverTel and receiverAddress, and a null value
 * leaves its field out.
 */
public interface ApiGift {

    /**
     * 查看自己的兑换列表
     */
    @GET("shortVideo/getOrders.app")
    Observable<CommonResponse<List<GiftEntity>>> queryMyGift(@Query("currentPage") int currentPage);

    /**
     * 修改兑换信息
     */
    @POST("shortVideo/toUpdateOrder.app")
    @FormUrlEncoded
    Observable<CommonResponse<Object>> executeUpdateGiftAddress(@Field("id") String id,
                                                                @Field("receiver") String receiver,
                                                                @Field("receiverTel") String tel,
                                                                @Field("receiverAddress") String address);

}
