/*
 * Holds what a payment step shows and charges: a product id, a title, the money and success texts,
 * and the amount as a double. The entity is passed through an Android Parcel, with writeToParcel
 * and the constructor keeping the same field order. CREATOR rebuilds the object from a parcel
 * through that constructor.
 */
package com.base.entity.pay

import android.os.Parcel
import android.os.Parcelable

data class PayEntity(
    var productId: String? = "",
    var titleText: String = "",
    var moneyText: String? = null,
    var paySuccessText: String? = null,
    var payMoney: Double = 0.0,
) : Parcelable {
    /**
     * titleText is non-null, so its read uses !!, and a null string at that position would throw a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(titleText)
        parcel.writeString(moneyText)
        parcel.writeString(paySuccessText)
        // payMoney is written directly with no presence flag because it cannot be null. It is read
        // last, so it must stay last when written.
        parcel.writeDouble(payMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayEntity> {
            override fun createFromParcel(parcel: Parcel): PayEntity {
                return PayEntity(parcel)
            }

            override fun newArray(size: Int): Array<PayEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
