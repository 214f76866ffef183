/*
 * Holds an access token and a refresh token as a Parcelable pair, written and read in that order.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class HttpTokenEntity(
    val access_token: String = "",
    val refresh_token: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(refresh_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HttpTokenEntity> {
            // The !! reads hold on parcels made by writeToParcel, because both fields are non-null
            // and default to empty strings.
            override fun createFromParcel(parcel: Parcel): HttpTokenEntity {
                return HttpTokenEntity(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HttpTokenEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
