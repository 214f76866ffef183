/*
 * Retrofit calls for the account balance: recharge packages, creating a prepay order, reward
 * packages, paying a reward on a short video, and the paged transaction record list. Each returns
 * an RxJava Observable of CommonResponse.
 */
package com.cp.api;

import com.cp.app.bean.Recharge;
import com.cp.entity.CurrencyItemEntity;
import com.cp.entity.RewardRechargeList;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * queryRechargeListForReward already fixes pageSize=100 in its path, and Retrofit appends
 * currentPage as a second query parameter after it.
 */
public interface ApiCurrency {

    // 余额变动原因(充值)
    String SOURCE_TYPE_DEFAULT = "";
    /**
     * Sent exactly as written in the sourceType form field of executeOrderRecordList.
     */
    String SOURCE_TYPE_RECHARGE = "充值";

    // 充值类型（预支付接口）
    int PRE_PAY_TYPE_ALIPAY = 1;
    /**
     * Passed as the int type field of executePrePay, alongside the chosen productId.
     */
    int PRE_PAY_TYPE_WX = 2;

    @POST("payOrder/prePay.app")
    @FormUrlEncoded
    Observable<CommonResponse<String>> executePrePay(@Field("productId") String productId,
                                                     @Field("type") int payType);

    /**
     * 获取充值列表
     */
    @GET("business/queryAllPackages.app")
    Observable<CommonResponse<List<Recharge>>> queryRechargeList();

    /**
     * 获取打赏用的充值列表
     */
    @GET("shortVideo/getRechargeList.app?pageSize=100")
    Observable<CommonResponse<RewardRechargeList>> queryRechargeListForReward(
            @Query("currentPage") int pageNum
    );

    /**
     * 支付打赏
     */
    @POST("shortVideo/shortVideoGiveAReward.app")
    @FormUrlEncoded
    Observable<CommonResponse<Object>> executePayReward(@Field("shortVideoId") String shortVideoId, @Field("num") int num);

    /**
     * 查看资产交易记录
     */
    @POST("payOrder/payOrderRecordList.app")
    @FormUrlEncoded
    Observable<CommonResponse<List<CurrencyItemEntity>>> executeOrderRecordList(
            @Field("currentPage") int clickNum,
            @Field("sourceType") String sourceType
    );


}
