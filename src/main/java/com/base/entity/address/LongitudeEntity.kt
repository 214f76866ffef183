/*
 * Holds a latitude and longitude as Doubles, both 0.0 by default, and parcels them as two doubles
 * with latitude first. createFromParcel must keep that order, or the two coordinates come back
 * swapped.
 */
package com.base.entity.address

import android.os.Parcel
import android.os.Parcelable

data class LongitudeEntity(var latitude: Double = 0.0, var longitude: Double = 0.0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongitudeEntity> = object : Parcelable.Creator<LongitudeEntity> {
            override fun createFromParcel(source: Parcel): LongitudeEntity {
                val latitude: Double = source.readDouble()
                val longitude: Double = source.readDouble()
                return LongitudeEntity(latitude, longitude)
            }

            override fun newArray(size: Int): Array<LongitudeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
