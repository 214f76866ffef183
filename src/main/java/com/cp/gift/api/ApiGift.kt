/*
 * Declares Retrofit endpoints for a user's prize orders, each returning an RxJava Observable of a
 * BaseResponse: a paged order list, one order's detail looked up by id, and a form-encoded POST
 * that stores the receiver name, phone and delivery address for an order.
 */
package com.cp.gift.api

import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.cp.gift.entity.GiftItemEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No request is sent until the returned Observable is subscribed.
 */
interface ApiGift {

    /**
     * 获取中奖记录
     */
    @GET("api/ucenter/orders")
    fun queryMyGift(
            @Query("current") currentPage: Int,
            @Query("size") pageSize: Int = 10
    ): Observable<BaseResponse<PagingEntity<GiftItemEntity>>>

    /**
     * 根据订单id，获取订单详情
     */
    @GET("api/ucenter/order/{id}")
    fun queryDetail(@Path("id") id: String?): Observable<BaseResponse<GiftItemEntity>>

    /**
     * 根据订单id，设置收货信息
     */
    @POST("api/ucenter/order")
    @FormUrlEncoded
    fun executeUpdateGiftAddress(
            @Field("id") id: String?,
            @Field("receiver") receiver: String?,
            @Field("receiverTel") receiverTel: String?,
            @Field("receiverAddress") receiverAddress: String?
    ): Observable<BaseResponse<Any>>
}
