/*
 * Holds one advertisement's share info, link, title, resources, url and duration so Android can
 * pass it between components as a Parcel. writeToParcel writes the six fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two sequences
 * must change together.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class AdvertisementEntity constructor(
    val share: ShareEntity? = null,
    val linkUrl: String = "",
    val title: String = "",
    val resources: ResourceListEntity? = null,
    val url: String = "",
    val duration: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdvertisementEntity> {
        override fun createFromParcel(parcel: Parcel): AdvertisementEntity {
            // The non-null assertions hold because writeToParcel only ever writes these non-null
            // String fields. The nested entities are read with this class's class loader and come
            // back null when null was written.
            return AdvertisementEntity(
                parcel.readParcelable(AdvertisementEntity::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AdvertisementEntity::class.java.classLoader),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdvertisementEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(share, flags)
        parcel.writeString(linkUrl)
        parcel.writeString(title)
        parcel.writeParcelable(resources, flags)
        parcel.writeString(url)
        parcel.writeInt(duration)
    }
}
