/*
 * Parcelable bulletin holding a type string and an optional model or job entry. It is written
 * field by field, with a presence flag before each nested entity.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *      带详细信息
 */

data class BulletinEntity(
    val type: String = "",
    val model: GoModelEntity? = null,
    val job: GoJobEntity? = null
) : Parcelable {

    /**
     * Each nullable child is preceded by an int flag: 0 when absent, or 1 followed by its own
     * fields. For example, a null model and a set job write type, 0, 1, then the job's fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (model == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        if (job == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            job.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_JOB = "job"
        const val TYPE_SCHEDULE = "schedule"

        @JvmField
        val CREATOR: Parcelable.Creator<BulletinEntity> = object : Parcelable.Creator<BulletinEntity> {
            // Reads in exactly the write order. Kotlin evaluates the arguments left to right, so
            // the model flag and its fields are read before the job flag, which keeps the two
            // aligned.
            override fun createFromParcel(parcel: Parcel): BulletinEntity {
                return BulletinEntity(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GoModelEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else GoJobEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BulletinEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
