/*
 * Records the details of a completed payment: the time, the amount, the payment method, the payer
 * and the order number. The record is passed through an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same sequence, with the double between the first and second
 * strings. CREATOR calls the constructor whenever the framework recreates an instance.
 */
package com.base.entity.pay

import android.os.Parcel
import android.os.Parcelable

data class PaySuccessInfoEntity(
    var paySuccessTime: String? = null,
    var payMoney: Double = 0.0,
    var payWay: String? = null,
    var payer: String? = null,
    var orderNumber: String? = null
) : Parcelable {
    /**
     * The read order here must match the write order: time, money, way, payer, then order number.
     * Swapping any two reads would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paySuccessTime)
        // Because payMoney is a non-null double, it takes exactly one writeDouble and needs no
        // presence flag.
        parcel.writeDouble(payMoney)
        parcel.writeString(payWay)
        parcel.writeString(payer)
        parcel.writeString(orderNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaySuccessInfoEntity> {
            override fun createFromParcel(parcel: Parcel): PaySuccessInfoEntity {
                return PaySuccessInfoEntity(parcel)
            }

            override fun newArray(size: Int): Array<PaySuccessInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
