/*
 * Describes a virtual gift by id, image URL, name and price, and carries a UI selection flag. It
 * serializes the four constructor fields through an Android Parcel, writing three strings and then
 * an int.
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
data class RewardItemEntity(
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String? = null,
    var price: Int = 0,//数值
) : Parcelable {
    /**
     * mySelected sits outside the constructor, so equals, hashCode, copy and toString ignore it.
     * It is also never parcelled, so every recreated item starts unselected.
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

    companion object CREATOR : Parcelable.Creator<RewardItemEntity> {
        override fun createFromParcel(parcel: Parcel): RewardItemEntity {
            // The read order matches the write order: id, imgUrl, name, then price.
            return RewardItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
