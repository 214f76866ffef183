/*
 * Carries an optional UserInfo across a Parcel. writeToParcel nests the user as one Parcelable
 * field, and CREATOR reads it back in the same order, so a null user comes back as null.
 */
package com.cp.my.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.user.UserInfo

data class UserInfoListEntity(val user: UserInfo? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoListEntity> {
        override fun createFromParcel(parcel: Parcel): UserInfoListEntity {
            // The read must mirror writeToParcel's single nested field, or fields would shift.
            return UserInfoListEntity(
                parcel.readParcelable(UserInfoListEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<UserInfoListEntity?> {
            return arrayOfNulls(size)
        }
    }


}
