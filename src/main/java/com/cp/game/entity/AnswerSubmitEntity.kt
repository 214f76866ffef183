/*
 * Holds a user's avatar, nickname, rank and score, and parcels them as two strings followed by two
 * ints.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

data class AnswerSubmitEntity(
  var userPicture: String? = null,//头像
  var userName: String? = null,//昵称
  var rankingNumber: Int = 0,//排名
  var integralNumber: Int = 0//分数
) : Parcelable {
  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(userPicture)
      dest.writeString(userName)
      dest.writeInt(rankingNumber)
      dest.writeInt(integralNumber)
  }

  companion object {
      @JvmField
      val CREATOR = object :
          Parcelable.Creator<AnswerSubmitEntity> {
          // Kotlin evaluates constructor arguments left to right, so these reads follow the write
          // order. Swapping rankingNumber and integralNumber in either method would silently
          // exchange the two values without any error.
          override fun createFromParcel(parcel: Parcel): AnswerSubmitEntity {
              return AnswerSubmitEntity(
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readInt(),
                  parcel.readInt()
              )
          }

          override fun newArray(p0: Int): Array<AnswerSubmitEntity?> {
              return arrayOfNulls(p0)
          }
      }
  }
}
