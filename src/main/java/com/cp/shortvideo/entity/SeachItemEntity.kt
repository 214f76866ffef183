/*
 * Holds one search result entry with user, tag and group fields plus a type code, and passes it
 * through an Android Parcel. writeToParcel and the Parcel constructor handle eleven values in one
 * fixed order of ints and nullable strings. The companion holds the creator and the type
 * constants.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class SeachItemEntity(
    var isFollowed: Int = 0,
    var userId: String? = null,
    var userImgPath: String? = null,
    var userName: String? = null,
    var id: String? = null,
    var repeatCount: Int = 0,
    var tagName: String? = null,
    var createTime: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var type: Int = 0
) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel, so a field added to one must be added at
     * the same position in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isFollowed)
        parcel.writeString(userId)
        parcel.writeString(userImgPath)
        parcel.writeString(userName)
        parcel.writeString(id)
        parcel.writeInt(repeatCount)
        parcel.writeString(tagName)
        parcel.writeString(createTime)
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeachItemEntity> = object : Parcelable.Creator<SeachItemEntity> {
            override fun createFromParcel(parcel: Parcel): SeachItemEntity = SeachItemEntity(parcel)
            override fun newArray(size: Int): Array<SeachItemEntity?> = arrayOfNulls(size)
        }
        /**
         * The type property's default of 0 equals TYPE_DEFUALT.
         */
        var TYPE_DEFUALT                    = 0
        var TYPE_RECOMMEND                  = 1
        var TYPE_NEW                        = 2
    }
}
