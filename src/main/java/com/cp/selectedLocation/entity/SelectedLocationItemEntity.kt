/*
 * Models one location node that may hold nested child nodes, and writes the whole tree into a
 * Parcel depth-first. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * id, name, flagged lat, flagged lng, fullname, then a flag, a count and each child written by the
 * same routine. The list entity reuses this record format for its items.
 */
package com.cp.selectedLocation.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 地址
 */
data class SelectedLocationItemEntity constructor(
    val id: String?,
    val name: String?,
    val lat: Double?,
    val lng: Double?,
    val fullname: String?,
    val data: List<SelectedLocationItemEntity>?
) : Parcelable {

    /**
     * Falls back to fullname when name is null or empty, so name "" and fullname "East Gate" gives
     * "East Gate".
     */
    val title: String?
        get() = if (name.isNullOrEmpty()) fullname else name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(fullname)
        // A 0 flag marks a null list, which differs from an empty list: that writes 1 and then
        // size 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedLocationItemEntity> {
        override fun createFromParcel(parcel: Parcel): SelectedLocationItemEntity {
            val id = parcel.readString()
            val name = parcel.readString()
            // Nullable doubles are written as a presence flag followed by the value
            val lat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val lng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val fullname = parcel.readString()
            var list: ArrayList<SelectedLocationItemEntity>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val items = ArrayList<SelectedLocationItemEntity>(size)
                repeat(size) {
                    // Recurses for each child, so nesting depth is limited only by the call stack.
                    items.add(createFromParcel(parcel))
                }
                list = items
            }
            return SelectedLocationItemEntity(id, name, lat, lng, fullname, list)
        }

        override fun newArray(size: Int): Array<SelectedLocationItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
