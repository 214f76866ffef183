/*
 * Holds a chosen province, city and area, and implements Parcelable so it can be passed between
 * Android components.
 */
package com.cp.address.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailLocationEntity(var province: String? = "",
                                var city: String? = "",
                                var area: String? = "") : Parcelable {

    /**
     * The province is left out of the display text. For city X and area Y this gives "X · Y", and
     * a null part prints as "null".
     */
    override fun toString(): String {
        return "$city · $area"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in the same order that CREATOR reads them back. Changing only one of
     * the two orders would swap fields after unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.province)
        dest.writeString(this.city)
        dest.writeString(this.area)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailLocationEntity> = object : Parcelable.Creator<DetailLocationEntity> {
            override fun createFromParcel(source: Parcel): DetailLocationEntity {
                return DetailLocationEntity(source.readString(),
                        source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<DetailLocationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
