/*
 * User list item that extends SimpleUserItemEntity, overriding its follow flag, id, avatar path,
 * name and sex, and adds its own isFollow value. It implements Parcelable so it can be passed
 * between Android components.
 */
package com.cp.my.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.user.SimpleUserItemEntity

data class UserInfoItemEntity(val isFollow: Int,
                              override var isFollowed: Int,
                              override var userId: String?,
                              override var userImgPath: String?,
                              override var userName: String?,
                              override var sex: String?) : SimpleUserItemEntity(), Parcelable {

   override fun describeContents() = 0

   /**
    * Writes two ints, then four strings. The CREATOR reads them back in exactly this order, so
    * both must change together.
    */
   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeInt(isFollow)
      writeInt(isFollowed)
      writeString(userId)
      writeString(userImgPath)
      writeString(userName)
      writeString(sex)
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<UserInfoItemEntity> = object : Parcelable.Creator<UserInfoItemEntity> {
         // The reads map in order to isFollow, isFollowed, userId, userImgPath, userName and sex.
         // The string properties are nullable, so a null written by writeString comes back as
         // null.
         override fun createFromParcel(source: Parcel): UserInfoItemEntity = UserInfoItemEntity(
                 source.readInt(),
                 source.readInt(),
                 source.readString(),
                 source.readString(),
                 source.readString(),
                 source.readString()
         )
         override fun newArray(size: Int): Array<UserInfoItemEntity?> = arrayOfNulls(size)
      }
   }
}
