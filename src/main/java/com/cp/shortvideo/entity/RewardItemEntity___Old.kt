/*
 * Represents a virtual gift as id, image URL, name and integer price, plus a selection flag. Its
 * Parcelable implementation writes the three strings and the price in that order and rebuilds the
 * object from the same sequence.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @param id  虚拟礼物id
 * @param imgUrl 虚拟礼物地址
 * @param name //礼物的名称
 * @param mySelected 是否被勾选了
 * */
data class RewardItemEntity___Old(
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String? = null,
    var price: Int = 0,//数值
) : Parcelable {
    /**
     * The selection flag is not a constructor property, so data-class equality and copy ignore it.
     * Because writeToParcel skips it, it resets to false after unparcelling.
     */
    var mySelected = false
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardItemEntity___Old> {
        override fun createFromParcel(parcel: Parcel): RewardItemEntity___Old {
            // The constructor receives the values in the order they were written; changing one
            // side alone shifts the strings into the wrong fields.
            return RewardItemEntity___Old(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardItemEntity___Old?> {
            return arrayOfNulls(size)
        }
    }
}
