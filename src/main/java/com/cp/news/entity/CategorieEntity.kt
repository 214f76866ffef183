/*
 * Describes one news channel by id, name and fixed flag, and lets it travel inside an Android
 * Parcel.
 */
package com.cp.news.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 分类频道
 */
data class CategorieEntity(
    val id: String = "",
    val isFixed: Boolean = false,
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isFixed) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategorieEntity> {
        override fun createFromParcel(parcel: Parcel): CategorieEntity {
            // Reads fields in the order writeToParcel wrote them: id, then the flag as 0 or 1,
            // then name. The !! throws if a string comes back null.
            return CategorieEntity(parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategorieEntity?> {
            return arrayOfNulls(size)
        }
    }
}
