/*
 * Parcelable car search result with five string fields and a minimum and maximum price, flattened
 * to a parcel in declaration order.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable

data class CarSeachResultEntity(
    val id: String="",
    val name: String="",
    val logo: String="",
    val price: String="",
    val level: String="",
    val minprice: Int=0,
    val maxprice: Int=0
): Parcelable {

    /**
     * Writes five strings and then two ints. createFromParcel must read the same sequence, or the
     * values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(price)
        parcel.writeString(level)
        parcel.writeInt(minprice)
        parcel.writeInt(maxprice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<CarSeachResultEntity> {
        override fun createFromParcel(parcel: Parcel): CarSeachResultEntity {
            return CarSeachResultEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSeachResultEntity?> {
            return arrayOfNulls(size)
        }
    }

}
