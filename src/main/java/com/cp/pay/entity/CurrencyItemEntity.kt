package com.cp.pay.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 个人消费记录的子项
 *
 * @param createDate 创建日期
 * @param currency 货币数量
 * @param recordType 消费的类型
 */
@Parcelize
data class CurrencyItemEntity(
        val createDate: String? = null, // 创建日期
        val currency: Double = 0.0, // 货币数量
        val recordType: String = "" // 消费的类型
) : Parcelable
