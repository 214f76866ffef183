/*
 * Pairs a type code with a count and flattens both as two ints in a Parcel; the companion also
 * declares the type codes that RedPointListEntity uses as defaults.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class RedPointItemEntity(var type : Int = 0 ,var count : Int = 0) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RedPointItemEntity> {
            override fun createFromParcel(parcel: Parcel): RedPointItemEntity {
                // Reads type then count, matching the write order.
                return RedPointItemEntity(
                    parcel.readInt(),
                    parcel.readInt())
            }
            override fun newArray(size: Int): Array<RedPointItemEntity?> {
                return arrayOfNulls(size)
            }
        }

        const val  TYPE_REWWARD = 106
        const val  TYPE_REPLY = 101
        const val  TYPE_AITI = 102
        const val  TYPE_PRAISE = 103
        const val  TYPE_SYSTEM = 104
        const val  TYPE_P2P = 9991
        const val  TYPE_TRIBE = 9992
    }
}
