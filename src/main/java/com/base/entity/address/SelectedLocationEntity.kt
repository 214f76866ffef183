/*
 * Records a selected location: a title and subtitle, coordinates as a LongitudeEntity, and a
 * province, city and district. Every field is nullable and defaults to null. writeToParcel writes
 * the fields in constructor order, nesting the coordinates as a parcelable, and CREATOR reads them
 * back in that same order.
 */
package com.base.entity.address

import android.os.Parcel
import android.os.Parcelable

data class SelectedLocationEntity(var title: String? = null,
                                  var subTitle: String? = null,
                                  var longitude: LongitudeEntity? = null,
                                  var province: String? = null,
                                  var city: String? = null,
                                  var district: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedLocationEntity> = object : Parcelable.Creator<SelectedLocationEntity> {
            override fun createFromParcel(source: Parcel): SelectedLocationEntity {
                // The strings are read as nullable, so null fields survive the round trip
                // unchanged.
                val title: String? = source.readString()
                val subTitle: String? = source.readString()
                // This class's loader is used to find LongitudeEntity's CREATOR, and a null
                // longitude comes back as null.
                val longitude: LongitudeEntity? = source.readParcelable(SelectedLocationEntity::class.java.classLoader)
                val province: String? = source.readString()
                val city: String? = source.readString()
                val district: String? = source.readString()
                return SelectedLocationEntity(title, subTitle, longitude, province, city, district)
            }

            override fun newArray(size: Int): Array<SelectedLocationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeParcelable(longitude, flags)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(district)
    }

}
