/*
 * Holds one tribe's id, name and notice and moves it through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor when the framework rebuilds the object, so any change to
 * one side must be made on the other side too.
 */
package com.base.entity.im

import android.os.Parcel
import android.os.Parcelable

data class IMTribeItemEntity(
    var id: Long? = 0,
    var tribeName: String? = "",
    var tribeNotice: String? = "",
) : Parcelable {
    /**
     * The first int read is the presence flag, and a 0 gives a null id without reading a long. For
     * example, id 42 travels as 1 then 42.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the id is present
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(tribeName)
        parcel.writeString(tribeNotice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMTribeItemEntity> {
            override fun createFromParcel(parcel: Parcel): IMTribeItemEntity {
                return IMTribeItemEntity(parcel)
            }

            // This gives the framework an empty array of the requested size, which it fills with
            // rebuilt entities.
            override fun newArray(size: Int): Array<IMTribeItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
