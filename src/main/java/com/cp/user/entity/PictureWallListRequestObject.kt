/*
 * Holds the list of picture URLs sent as the body of updateAddPicture, and makes it Parcelable so
 * it can travel between Android components. Its parcel form is only that string list, which
 * writeToParcel writes and CREATOR reads back.
 */
package com.cp.user.entity

import android.os.Parcel
import android.os.Parcelable

data class PictureWallListRequestObject(
        var urlList: List<String> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(urlList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<PictureWallListRequestObject> {
        override fun createFromParcel(parcel: Parcel): PictureWallListRequestObject {
            // urlList is non-null, so a list written by writeToParcel is never read back as null
            // and the !! does not throw for such parcels.
            return PictureWallListRequestObject(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<PictureWallListRequestObject?> {
            return arrayOfNulls(size)
        }
    }

}
