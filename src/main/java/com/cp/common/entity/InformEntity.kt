/*
 * Parcelable wrapper for one text; only informContent is written, so an unparceled copy starts
 * with myIsSelected false.
 */
package com.cp.common.entity

import android.os.Parcel
import android.os.Parcelable

data class InformEntity(var informContent: String = "") : Parcelable {
    /**
     * In-memory selection flag. It is declared in the class body, so equals, hashCode and the
     * parcel all leave it out.
     */
    var myIsSelected = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(informContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformEntity> {
            override fun createFromParcel(parcel: Parcel): InformEntity {
                return InformEntity(parcel.readString())
            }

            override fun newArray(size: Int): Array<InformEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
