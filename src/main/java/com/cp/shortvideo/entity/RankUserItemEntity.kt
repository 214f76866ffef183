/*
 * Holds one entry of a ranking list: an award name, points, two rank numbers, and the follow flag
 * and user fields it overrides from SimpleUserItemEntity. It also moves that entry through an
 * Android Parcel. writeToParcel writes the nine fields in constructor order, and createFromParcel
 * passes the values it reads positionally back into the constructor. Reordering either side, or
 * the constructor parameters, silently swaps values of the same type instead of failing.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

import com.base.entity.user.SimpleUserItemEntity

/**
 * @param userName 用户名
 * @param userId 用户id
 * @param userImgPath 用户头像路径
 * @param sex 性别
 * @param isFollowed 是否关注
 * @param integral 积分
 * @param rankingNumber 榜单排名
 * */
data class RankUserItemEntity(
    var awardName: String? = null,
    var integral: Int = 0,
    var rank: Int = 0,
    var rankingNumber: Int = 0,
    override var isFollowed: Int = 0,
    override var userId: String? = null,
    override var userImgPath: String? = null,
    override var userName: String? = null,
    override var sex: String? = null,
) : SimpleUserItemEntity(), Parcelable {
    /**
     * Only the nine properties declared in this constructor are written; nothing else from
     * SimpleUserItemEntity goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardName)
        parcel.writeInt(integral)
        parcel.writeInt(rank)
        parcel.writeInt(rankingNumber)
        parcel.writeInt(isFollowed)
        parcel.writeString(userId)
        parcel.writeString(userImgPath)
        parcel.writeString(userName)
        parcel.writeString(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankUserItemEntity> {
        override fun createFromParcel(parcel: Parcel): RankUserItemEntity {
            // Positional mapping: the first string is awardName, the four ints fill integral,
            // rank, rankingNumber and isFollowed, and the last four strings fill userId,
            // userImgPath, userName and sex.
            return RankUserItemEntity(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RankUserItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
