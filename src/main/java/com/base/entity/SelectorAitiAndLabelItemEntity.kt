/*
 * Holds one user-and-tag record with ten fields and turns it into an Android Parcel and back.
 * writeToParcel writes the fields in declared order, and the private constructor, called by
 * CREATOR, reads them back in that same order.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectorAitiAndLabelItemEntity(
    val userId: String = "",
    val avatar: String = "",
    val userName: String = "",
    val sex: String = "",
    val type: String = "",
    val grade: Int = 0,
    val isFollow: Boolean = false,
    val createDate: String = "",
    val tagName: String = "",
    val repeatCount: Int = 0
) : Parcelable {
    /**
     * Strings are read with !!, so each must have been written non-null; the non-nullable
     * properties guarantee this for parcels made by writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(userName)
        parcel.writeString(sex)
        parcel.writeString(type)
        parcel.writeInt(grade)
        // isFollow travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeString(createDate)
        parcel.writeString(tagName)
        parcel.writeInt(repeatCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectorAitiAndLabelItemEntity> {
        override fun createFromParcel(parcel: Parcel): SelectorAitiAndLabelItemEntity {
            return SelectorAitiAndLabelItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<SelectorAitiAndLabelItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
