/*
 * Holds the small and big image addresses for one cover and parcels them as two strings, small
 * first. CarItemEntity writes these inline within its own parcel, so this order is part of that
 * format.
 */
package com.cp.car.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 用于封装车型的图片
 *
 * @param smallimg 小图片地址
 * @param bigimg   大图片地址
 */
data class CarItemImageEntity(
        val smallimg: String = "",
        val bigimg: String = ""
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(smallimg)
        dest.writeString(bigimg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarItemImageEntity> = object : Parcelable.Creator<CarItemImageEntity> {
            // Reads in write order; swapping the reads would swap the two addresses.
            override fun createFromParcel(source: Parcel): CarItemImageEntity {
                val s = source.readString()
                val b = source.readString()
                return CarItemImageEntity(s,b)
            }

            override fun newArray(size: Int): Array<CarItemImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
