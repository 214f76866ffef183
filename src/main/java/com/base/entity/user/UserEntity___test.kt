/*
 * A user record that Android can pass between components by flattening it into a Parcel. Every
 * field defaults to an empty string, zero or false. writeToParcel writes all 25 fields in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order.
 * The two lists must therefore change together, or every later value lands in the wrong field.
 */
package com.base.entity.user

import android.os.Parcel
import android.os.Parcelable

data class UserEntity___test(
    override val id: String = "",
    override val userId: String = "",
    override var createProvince: String? = "",
    override var createCity: String? = "",
    override var createArea: String? = "",
    override var mobile: String = "",
    override var userName: String = "",
    override var avatar: String = "",
    override var sign: String = "",
    override var sex: String = "",
    override val type: String = "",
    override val isFollow: Boolean = false, // 是否关注
    override val grade: Int = 0,
    override val currencyCount: Double = 0.0,
    override val visitCount: Int = 0,
    override val followCount: Int = 0,
    override val integralCount: Int = 0,
    override val fansCount: Int = 0,
    override val bwhBust: Int = 0,
    override val bwhHips: Int = 0,
    override val bwhWaist: Int = 0,
    override val stature: Int = 0,
    override val isOnline: Boolean = false,
    override val hasNewFans: Boolean = false,
    override val hasNewOrder: Boolean = false,
) : AbstractUserEntity(), Parcelable {

    companion object CREATOR : Parcelable.Creator<UserEntity___test> {
        /**
         * Reads are positional and carry no field names. The !! on each non-null string throws if
         * the parcel held a null there; only the three create location fields accept null.
         */
        override fun createFromParcel(parcel: Parcel): UserEntity___test {
            return UserEntity___test(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Android uses this to size arrays of this type; each slot starts as null.
         */
        override fun newArray(size: Int): Array<UserEntity___test?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        // These three location strings may be null; they are written as is and read back as
        // nullable.
        parcel.writeString(createProvince)
        parcel.writeString(createCity)
        parcel.writeString(createArea)
        parcel.writeString(mobile)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeString(sign)
        parcel.writeString(sex)
        parcel.writeString(type)
        // Booleans travel as ints, 1 for true and 0 for false; the reader takes any nonzero value
        // as true.
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeInt(grade)
        // currencyCount is the only double, so it must be written and read as a double to keep the
        // later int reads aligned.
        parcel.writeDouble(currencyCount)
        parcel.writeInt(visitCount)
        parcel.writeInt(followCount)
        parcel.writeInt(integralCount)
        parcel.writeInt(fansCount)
        parcel.writeInt(bwhBust)
        parcel.writeInt(bwhHips)
        parcel.writeInt(bwhWaist)
        parcel.writeInt(stature)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(if (hasNewFans) 1 else 0)
        parcel.writeInt(if (hasNewOrder) 1 else 0)
    }
}
