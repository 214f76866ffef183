package com.cp.pay.entity

import android.os.Parcelable

import com.cp.pay.Config

import kotlinx.parcelize.Parcelize

/**
 * 充值列表子项
 *
 * @param name     套餐名
 * @param id       Id
 * @param amount   Int 充值金额
 * @param currency Double 货币数量
 * @param select   Boolean 标识充值金额选项是否被选中
 */
@Parcelize
data class RechargeItemEntity(
        val select: Boolean = false, // 是否被选中
        val id: String? = null, // Id
        val amount: Int = 0, // 充值金额
        val currency: Double = 0.0, // 货币数量
        val name: String = "" // 套餐名
) : Parcelable {

    // 按货币数量选择图标: 1 为单个, 2~20 为多个, 其余为大量
    fun iconUrl(): String {
        // Only an exact 1.0 gets the single icon. Values such as 1.5, 20.5, 0.0 or negatives miss
        // both tests and get the large icon. 20.0 still counts as few.
        return if (currency == 1.0) Config.image_icon_coins_single
        else if (currency in 2.0..20.0) Config.image_icon_coins_few
        else Config.image_icon_coins_amount
    }
}
