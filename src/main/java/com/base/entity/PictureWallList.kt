/*
 * Carries a picture-wall entry's four nullable strings across Android Parcels, writing and reading
 * them in one fixed order.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

class PictureWallList(
    val belongTo: String? = null,
    val belongToType: String? = null,
    val id: String? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(belongTo)
        out.writeString(belongToType)
        out.writeString(id)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureWallList> {
        /**
         * Reads back in writeToParcel's order; since all four fields are strings, swapping any two
         * reads would silently mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel): PictureWallList {
            return PictureWallList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PictureWallList?> {
            return arrayOfNulls(size)
        }
    }
}
