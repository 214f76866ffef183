/*
 * Holds one job posting and its poster's profile fields, and lets it move between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the CREATOR
 * companion rebuilds an instance by reading them back in that same order, so the two lists must
 * always change together.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable

data class GoJobEntity(
    val userId: String = "",
    val avatar: String = "",
    val userName: String = "",
    val sex: String = "",
    val type: String = "",
    val grade: Int = 0,
    val modelNeed: String = "",
    val jobContent: String = "",
    val recruitingCount: Int = 0,
    val title: String = "",
    val workplace: String = "",
    val scheduleBegin: String = "",
    val scheduleEnd: String = "",
    val announcementType: String = "",
) : Parcelable {

    /**
     * The two Int fields sit sixth and ninth among the strings, so a reader must call readInt at
     * exactly those positions or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(userName)
        parcel.writeString(sex)
        parcel.writeString(type)
        parcel.writeInt(grade)
        parcel.writeString(modelNeed)
        parcel.writeString(jobContent)
        parcel.writeInt(recruitingCount)
        parcel.writeString(title)
        parcel.writeString(workplace)
        parcel.writeString(scheduleBegin)
        parcel.writeString(scheduleEnd)
        parcel.writeString(announcementType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<GoJobEntity> {
        override fun createFromParcel(parcel: Parcel): GoJobEntity {
            // Arguments are positional and follow the write order. Each !! makes a null string
            // read from the parcel throw instead of building an entity.
            return GoJobEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoJobEntity?> {
            return arrayOfNulls(size)
        }
    }
}
