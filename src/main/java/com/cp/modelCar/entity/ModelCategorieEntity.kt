/*
 * Parcelable category record holding id, name and icon strings, each with a default value.
 * writeToParcel and createFromParcel move the three strings in the same fixed order.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable

data class ModelCategorieEntity(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCategorieEntity> {
        override fun createFromParcel(parcel: Parcel): ModelCategorieEntity {
            // Reads id, name and icon in the order writeToParcel wrote them; each !! throws if the
            // parcel yields a null string.
            return ModelCategorieEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelCategorieEntity?> {
            return arrayOfNulls(size)
        }
    }
}
