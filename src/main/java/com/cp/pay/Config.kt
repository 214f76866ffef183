/*
 * Holds fixed values for the pay code: remote icon URLs for three coin-amount levels and the
 * payment app, plus payment-method and payee display strings.
 */
package com.cp.pay

/**
 * RechargeItemEntity.iconUrl picks among the three coin icons by currency, for example 5.0 gives
 * the few-coins icon.
 */
object Config {

    /**
     * 大量货币图标
     */
    val image_icon_coins_amount = "https://cdn.example/system/android/res/coins_amount.png"

    /**
     * 多个货币图标
     */
    val image_icon_coins_few = "https://cdn.example/system/android/res/coins_few.png"

    /**
     * 单个货币图标
     */
    val image_icon_coins_single = "https://cdn.example/system/android/res/coins_single.png"

    /**
     * 支付宝图标
     */
    val image_icon_alipay = "https://cdn.example/system/android/res/pay_icon_alipay.png"

    /**
     * 支付方式
     */
    val pay_way = "支付宝"

    /**
     * 收款方
     */
    val pay_payer = "示例收款方"
}
