/*
 * Describes a car offered for sale: its location, brand and series names, its type, price, store
 * and contact details, and a URL. All fields pass through a parcel in declaration order, with
 * price written as a double between the string fields. The companion holds the two known carType
 * values and the Parcelable creator.
 */
package com.cp.provider.entity.modelCar

import android.os.Parcel
import android.os.Parcelable

data class ModelSellCarVo(
        val addr: String = "",
        val carBranchName: String = "",
        val carBrandName: String = "",
        val carSeriesName: String = "",
        val carType: String = "", /**new_car 新车   second_hand_car 二手车*/
        val mainBranch: String = "",
        val price: Double = 0.0,
        val storeName: String = "",
        val tel: String = "",
        val url: String = ""
) : Parcelable {


        /**
         * Field order here must match writeToParcel one for one; price is the only non-string
         * field and sits seventh.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(addr)
                parcel.writeString(carBranchName)
                parcel.writeString(carBrandName)
                parcel.writeString(carSeriesName)
                parcel.writeString(carType)
                parcel.writeString(mainBranch)
                // Written as a double so that readDouble on the other side lines up; writing any
                // other type here would misalign the later strings.
                parcel.writeDouble(price)
                parcel.writeString(storeName)
                parcel.writeString(tel)
                parcel.writeString(url)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Unlike the other entities, the companion is unnamed, so CREATOR is declared as an
         * explicit field.
         */
        companion object {
                const val CAR_TYPE_OLD = "second_hand_car"
                const val CAR_TYPE_NEW = "new_car"

                @JvmField
                val CREATOR: Parcelable.Creator<ModelSellCarVo> = object : Parcelable.Creator<ModelSellCarVo> {
                        override fun createFromParcel(parcel: Parcel): ModelSellCarVo {
                                return ModelSellCarVo(parcel)
                        }

                        override fun newArray(size: Int): Array<ModelSellCarVo?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
