/*
 * Holds a chosen province, city and district name and makes them Parcelable so they can be passed
 * in Bundles or Intents.
 */
package com.cp.selectedLocation.entity

import android.os.Parcel
import android.os.Parcelable
import javax.inject.Singleton

/**
 * 地址类型
 */
@Singleton
data class SelectedLocationEntity constructor(
    var provinceName: String? = "",
    var cityName: String? = "",
    var districtName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order createFromParcel reads them, and reordering only
        // one side shifts every value.
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(districtName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedLocationEntity> {
        override fun createFromParcel(parcel: Parcel): SelectedLocationEntity {
            // Strings read back may be null, which replaces the empty-string defaults.
            return SelectedLocationEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectedLocationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
