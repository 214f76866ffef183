/*
 * Holds one user's profile: ids, location, contact and display fields, body measurements,
 * counters, status flags and an optional picture wall. It is made Parcelable by hand.
 * writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads them
 * back positionally in that same order, so any field added, removed or reordered must change in
 * both places. handlerDistance turns the distance into a short display string.
 */
package com.base.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.PictureWallList

data class UserEntity(
    val id: String = "",
    val userId: String = "",
    var createProvince: String? = "",
    var createCity: String? = "",
    var createArea: String? = "",
    var mobile: String = "",
    var userName: String = "",
    var avatar: String = "",
    var sign: String = "",
    var sex: String = "",
    val type: String = "",
    val isFollow: Boolean = false,
    val grade: Int = 0,
    val currencyCount: Double = 0.0,
    val visitCount: Int = 0,
    val followCount: Int = 0,
    val integralCount: Int = 0,
    val fansCount: Int = 0,
    val bwhBust: Int = 0,
    val bwhHips: Int = 0,
    val bwhWaist: Int = 0,
    val stature: Int = 0,
    val distance: Double = 0.0,
    val isOnline: Boolean = false,
    val hasNewFans: Boolean = false,
    val hasNewOrder: Boolean = false,
    var pictureWallList: ArrayList<PictureWallList>? = null
) : Parcelable {

    companion object {
        //普通用户
        const val TYPE_ORDINARY = "ordinary"

        //模特
        const val TYPE_MODEL = "model"

        //商家
        const val TYPE_BUSINESS = "business"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserEntity> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): UserEntity {
                // Arguments map to constructor parameters by position and must follow
                // writeToParcel exactly. The three create* strings may be null and are read
                // without !!. The other strings are written from non-null fields, so !! holds for
                // parcels produced by writeToParcel.
                return UserEntity(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readDouble(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) {
                        // A leading 0 marks a list that was null when written, so null is restored
                        // rather than an empty list.
                        null
                    } else {
                        // Items come back as nullable and are then cast without a check, which is
                        // why the unchecked-cast warning is suppressed above.
                        ArrayList<PictureWallList?>().apply {
                            repeat(source.readInt()) {
                                // writeParcelable stores each item's class name, so a class loader
                                // is needed here to recreate the items.
                                add(source.readParcelable(UserEntity::class.java.classLoader))
                            }
                        } as ArrayList<PictureWallList>
                    }
                )
            }

            override fun newArray(size: Int): Array<UserEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(createProvince)
        dest.writeString(createCity)
        dest.writeString(createArea)
        dest.writeString(mobile)
        dest.writeString(userName)
        dest.writeString(avatar)
        dest.writeString(sign)
        dest.writeString(sex)
        dest.writeString(type)
        // Booleans are stored as 1 or 0 ints, and the reader turns them back with != 0.
        dest.writeInt((if (isFollow) 1 else 0))
        dest.writeInt(grade)
        dest.writeDouble(currencyCount)
        dest.writeInt(visitCount)
        dest.writeInt(followCount)
        dest.writeInt(integralCount)
        dest.writeInt(fansCount)
        dest.writeInt(bwhBust)
        dest.writeInt(bwhHips)
        dest.writeInt(bwhWaist)
        dest.writeInt(stature)
        dest.writeDouble(distance)
        dest.writeInt((if (isOnline) 1 else 0))
        dest.writeInt((if (hasNewFans) 1 else 0))
        dest.writeInt((if (hasNewOrder) 1 else 0))
        dest.run {
            // The 0/1 presence flag comes first, then the size, then the items; the reader relies
            // on that order to rebuild the list.
            if (pictureWallList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pictureWallList!!.size)
                pictureWallList!!.forEach {
                    writeParcelable(it, flags)
                }
            }

        }
    }

    /**
     * The distance is truncated to whole units first. Above 1000 it is divided by 1000 with
     * integer division, so 1500.7 gives "1km". Exactly 1000 is not above the limit and gives
     * "1000m", and 999.9 gives "999m".
     */
    fun handlerDistance(): String {
        val distance = distance.toInt()
        if (distance > 1000) {
            return "${distance / 1000}km"
        } else {
            return "${distance}m"
        }
    }


}
