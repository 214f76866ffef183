package com.cp.pay.api

import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.cp.pay.entity.CurrencyItemEntity
import com.cp.pay.entity.RechargeItemEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 支付接口
 */
interface ApiPay {

    /**
     * 支付方式接口
     *
     * @param id   商品Id
     * @param type 支付类型
     */
    @GET("api/ucenter/pay/prepare")
    fun executePrePay(
            @Query("productId") id: String?,
            @Query("type") type: Int = PRE_PAY_TYPE_ALIPAY
    ): Observable<BaseResponse<String>>

    /**
     * 消费记录接口
     *
     * @param current 页码
     * @param size    每页数量
     */
    @GET("api/ucenter/currency/record")
    fun queryCurrencyHistory(
            @Query("current") current: Int,
            @Query("size") size: Int
    ): Observable<BaseResponse<PagingEntity<CurrencyItemEntity>>>

    /**
     * 充值记录接口
     *
     * @param current 页码
     * @param size    每页数量
     */
    @GET("api/ucenter/recharge/record")
    fun queryRechargeHistory(
            @Query("current") current: Int,
            @Query("size") size: Int)
            : Observable<BaseResponse<PagingEntity<CurrencyItemEntity>>>

    /**
     * 套餐列表接口, 无需参数
     */
    @GET("api/ucenter/recharge/packages")
    fun queryRechargeList(): Observable<BaseResponse<List<RechargeItemEntity>>>

    /**
     * The pay type codes are the integers sent as the type query parameter. PRE_PAY_TYPE_ALIPAY is
     * the default of executePrePay, so a call that omits type requests Alipay. Changing either
     * number changes what the server receives.
     */
    companion object {
        // 查看类型 -- 全部
        val SOURCE_TYPE_DEFAULT = ""
        // 查看类型 -- 充值
        val SOURCE_TYPE_RECHARGE = "充值"
        // 支付类型 -- 支付宝
        val PRE_PAY_TYPE_ALIPAY = 1
        // 支付类型 -- 微信
        val PRE_PAY_TYPE_WX = 2
    }

}
