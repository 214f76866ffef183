/*
 * Carries one prize order, with its product, timing, delivery and status fields, and makes it
 * Parcelable so it can be passed between Android components. The sixteen constructor fields are
 * written and read in one fixed order, so any added or moved field must change writeToParcel and
 * CREATOR together. isForbidClick is declared in the class body, so it is not parcelled and plays
 * no part in equals, hashCode or copy; an unparcelled copy starts as true.
 */
package com.cp.gift.entity

import android.os.Parcel
import android.os.Parcelable

data class GiftItemEntity(
        var id: String? = null,
        var productId: String? = null,
        var productName: String? = null,
        var productFrom: String? = null,//商品来源
        var productImg: String? = null,
        var userId: String? = null,
        var createTime: Long = 0L,//创建时间
        var cutOfDate: Long = 0L,//截止时间
        var orderFrom: Int = 0,//订单来源;与商品来源相同，1:抽奖/2:排行榜/3:兑换
        var price: Int = 0,//只有在积分商品中才有积分用来进行商品兑换
        var expressCompany: String? = null,
        var expressNumber: String? = null,
        var receiver: String? = null,
        var receiverTel: String? = null,
        var receiverAddress: String? = null,
        var orderStatus: Int = 0//订单状态:0,未被领取,1,待领取,2,待发货,3,已领取
) : Parcelable {
    companion object {
        /**
         * Status and source constants reuse the same numbers, for example ORDERS_FROM_LOTTO and
         * ORDERS_STATUS_TOGET are both 1, so compare orderFrom and orderStatus only against their
         * own constants.
         */
        val ORDERS_STATUS_LOSE = 0//未中奖
        val ORDERS_FROM_LOTTO = 1//来源抽奖

        val ORDERS_FROM_RANK = 2//来源排行榜
        val ORDERS_FROM_CHANGE = 3//来源兑换
        val ORDERS_STATUS_TOGET = 1//待领取-点击立即领取
        val ORDERS_STATUS_TOSEND = 2//待发货
        val ORDERS_STATUS_GET = 3//已领取-点击查看物流

        @JvmField
        val CREATOR: Parcelable.Creator<GiftItemEntity> = object : Parcelable.Creator<GiftItemEntity> {
            // Reads mirror writeToParcel one for one; e.g. the seventh and eighth reads are
            // readLong for createTime and cutOfDate, and a mismatch would shift every later value.
            override fun createFromParcel(parcel: Parcel): GiftItemEntity = GiftItemEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<GiftItemEntity?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(productId)
        writeString(productName)
        writeString(productFrom)
        writeString(productImg)
        writeString(userId)
        writeLong(createTime)
        writeLong(cutOfDate)
        writeInt(orderFrom)
        writeInt(price)
        writeString(expressCompany)
        writeString(expressNumber)
        writeString(receiver)
        writeString(receiverTel)
        writeString(receiverAddress)
        writeInt(orderStatus)
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    //是否禁止点击事件
    var isForbidClick: Boolean = true
}
