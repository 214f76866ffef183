/*
 * Parcelable banner record whose six fields are written to and read back from a Parcel by hand in
 * one fixed order.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.ResourceListEntity

data class MainItemBannerVO(
    val id: String,
    val resources: ResourceListEntity,
    val linkUrl: String,
    val layoutType: String,
    val title: String,
    val duration: String
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * stores values by position and not by field name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The nested ResourceListEntity is written with writeParcelable, which also records its
        // class, so the reader needs a class loader to find it.
        parcel.writeParcelable(resources, flags)
        parcel.writeString(linkUrl)
        parcel.writeString(layoutType)
        parcel.writeString(title)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainItemBannerVO> {
        override fun createFromParcel(parcel: Parcel): MainItemBannerVO {
            // Reads the fields in the same order as writeToParcel; each !! throws
            // NullPointerException if the parcel yields null for that field.
            return MainItemBannerVO(
                parcel.readString()!!,
                parcel.readParcelable<ResourceListEntity>(MainItemBannerVO::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainItemBannerVO?> {
            return arrayOfNulls(size)
        }
    }
}
