/*
 * Holds an int follow flag and an optional list of short-video items, and moves both through an
 * Android Parcel. writeToParcel writes the flag, then a presence marker, then the list size and
 * each item in turn. CREATOR.createFromParcel reads the same values in the same order, so the two
 * methods must change together.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @param isFollowed 是否关注
 */
data class RankDetailEntity(
    var isFollowed: Int = 0,
    var svhdList: List<com.cp.shortvideo.entity.ShortVideoItemEntity>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isFollowed)
        // 列表前写入是否为空的标记，再写入长度和各项
        val list = svhdList
        // A null list becomes marker 0 with nothing after it and reads back as null, while an
        // empty list becomes marker 1 and size 0 and reads back as an empty list.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankDetailEntity> {
        override fun createFromParcel(parcel: Parcel): RankDetailEntity {
            val isFollowed = parcel.readInt()
            val svhdList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<com.cp.shortvideo.entity.ShortVideoItemEntity>(size)
                // Items are decoded one after another from the same parcel, so each item's read
                // must consume exactly what its write produced or every later item is misread.
                repeat(size) {
                    list.add(com.cp.shortvideo.entity.ShortVideoItemEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RankDetailEntity(isFollowed, svhdList)
        }

        override fun newArray(size: Int): Array<RankDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
