/*
 * Describes one leaderboard user, adding a totalIntegral string to the fields it overrides from
 * SimpleUserItemEntity. It has no Parcel constructor. Instead, CREATOR reads six values and passes
 * them by position to the primary constructor.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.user.SimpleUserItemEntity

/**
 * 排行榜 用户实体
 */
data class GameUserEntity(
      var totalIntegral: String? = null,
      override var userId: String?,
      override var isFollowed: Int,
      override var userImgPath: String?,
      override var userName: String?,
      override var sex: String?) : SimpleUserItemEntity(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.totalIntegral)
    dest.writeString(this.userId)
    dest.writeInt(this.isFollowed)
    dest.writeString(this.userImgPath)
    dest.writeString(this.userName)
    dest.writeString(this.sex)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GameUserEntity> = object : Parcelable.Creator<GameUserEntity> {
      override fun createFromParcel(source: Parcel): GameUserEntity {
        // Values go straight into constructor positions, so the read order must match
        // writeToParcel exactly: totalIntegral, userId, isFollowed, userImgPath, userName, sex.
        return GameUserEntity(source.readString(), source.readString(), source.readInt(), source.readString(), source.readString(), source.readString())
      }

      override fun newArray(size: Int): Array<GameUserEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
