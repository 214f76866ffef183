/*
 * Carries one model's profile (body measurements, identity fields, sign, city, category and
 * schedule) as a Parcelable, plus two display values derived from its category. The four Int
 * measurements are written first and then ten strings, and CREATOR reads them back in that same
 * order. typeColor and typeBackground are not parcelled. They are recomputed from categoryName on
 * each access, so a rebuilt instance yields the same values.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable

import com.cp.modelCar.R

data class GoModelEntity(
    val bwhBust: Int = 0,
    val bwhHips: Int = 0,
    val bwhWaist: Int = 0,
    val stature: Int = 0,
    val userId: String = "",
    val avatar: String = "",
    val userName: String = "",
    var sign: String = "",
    val sex: String = "",
    val createCity: String = "",
    val categoryName: String = "",//车模类型
    val workplace: String = "",
    val scheduleBegin: String = "",
    val scheduleEnd: String = "",

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bwhBust)
        parcel.writeInt(bwhHips)
        parcel.writeInt(bwhWaist)
        parcel.writeInt(stature)
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(userName)
        parcel.writeString(sign)
        parcel.writeString(sex)
        parcel.writeString(createCity)
        parcel.writeString(categoryName)
        parcel.writeString(workplace)
        parcel.writeString(scheduleBegin)
        parcel.writeString(scheduleEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps three specific category names to a hex color string. Any other value, including the
     * empty default, falls through to "#F97A1F".
     */
    val typeColor: String get() {
        when (categoryName) {
            "高冷" -> {
                return "#D67BFF"
            }
            "活泼" -> {
                return "#5BBDFF"
            }
            "清纯" -> {
                return "#F082AB"
            }
        }
        return "#F97A1F"
    }

    /**
     * Uses the same branches as typeColor and returns the drawable named after the matching color.
     * The two stay paired only while both when blocks list the same names.
     */
    val typeBackground: Int get() {
        when (categoryName) {
            "高冷" -> {
                return R.drawable.model_car_model_car_state_d67bff
            }
            "活泼" -> {
                return R.drawable.model_car_model_car_state_5bbdff
            }
            "清纯" -> {
                return R.drawable.model_car_model_car_state_f082ab
            }
        }
        return R.drawable.model_car_model_car_state_f97a1f
    }

    companion object CREATOR : Parcelable.Creator<GoModelEntity> {
        override fun createFromParcel(parcel: Parcel): GoModelEntity {
            // Reads four Ints and then ten strings to mirror writeToParcel. A null string fails
            // the !! check and throws.
            return GoModelEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoModelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
