/*
 * Carries a currency amount and an optional list of recharge items through an Android Parcel.
 * writeToParcel writes the double, then a presence flag, then the size and each item. The Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class RewardRechargeList(
    var currency: Double = 0.0,
    var rechargeList: List<RewardItemEntity___Old>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { RewardItemEntity___Old.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currency)
        val list = rechargeList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 keeps an empty list distinct from null: an empty list is written as 1
            // followed by size 0.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR becomes a static field of that name, which is where Android looks
     * for the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<RewardRechargeList> {
        override fun createFromParcel(parcel: Parcel): RewardRechargeList =
            RewardRechargeList(parcel)

        override fun newArray(size: Int): Array<RewardRechargeList?> = arrayOfNulls(size)
    }
}
