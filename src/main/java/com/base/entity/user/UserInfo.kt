/*
 * Carries a user's profile, location, social counters and follow state, and passes it between
 * Android components as a Parcelable. writeToParcel writes all 22 constructor values in one fixed
 * order, and CREATOR.createFromParcel reads them back in that same order straight into the
 * positional constructor, so the two sequences must stay in step. The five overridden properties
 * come from SimpleUserItemEntity and go last.
 */
package com.base.entity.user

import android.os.Parcel
import android.os.Parcelable

@Deprecated("使用最新api: UserEntity")
data class UserInfo(
    val mobile: String? = null,
    var synopsis: String? = null,
    val token: String? = null,
    var isFollow: Int = 0,
    var provinceName: String? = null,
    var cityName: String? = null,
    var areaName: String? = null,
    val visit: Int = 0,
    val fansCount: Int = 0,
    val followCount: Int = 0,
    var tribeCount: Int = 0,
    val grade: Int = 0,
    val totalIntegral: Int = 0,
    val currency: Double = 0.0,
    val isGift: Int = 0,
    val isNewFans: Int = 0,
    val allowLive: Boolean = false, // 用户是否允许开播

    override var isFollowed: Int = 0,
    override var userId: String? = null,
    override var userImgPath: String? = null,
    override var userName: String? = null,
    override var sex: String? = null
) : SimpleUserItemEntity(), Parcelable {

    companion object {
        val SEX_BOY = "男"
        val SEX_GIRL = "女"

        const val yes = 1
        const val no = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // Each read consumes the next value in the Parcel, so the arguments bind by
                // position. If one read is added, dropped or reordered, every later value shifts.
                // For example, reading currency as an int would misalign all 8 values after it.
                return UserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns size empty slots for the framework to fill when unparcelling arrays of this
            // type.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mobile)
        out.writeString(synopsis)
        out.writeString(token)
        out.writeInt(isFollow)
        out.writeString(provinceName)
        out.writeString(cityName)
        out.writeString(areaName)
        out.writeInt(visit)
        out.writeInt(fansCount)
        out.writeInt(followCount)
        out.writeInt(tribeCount)
        out.writeInt(grade)
        out.writeInt(totalIntegral)
        out.writeDouble(currency)
        out.writeInt(isGift)
        out.writeInt(isNewFans)
        // Parcel has no boolean writer here, so allowLive is stored as 1 or 0, and
        // createFromParcel turns any nonzero int back into true.
        out.writeInt(if(allowLive) 1 else 0)

        // Inherited properties follow the own fields, matching their position at the end of the
        // constructor.
        out.writeInt(isFollowed)
        out.writeString(userId)
        out.writeString(userImgPath)
        out.writeString(userName)
        out.writeString(sex)
    }
}
