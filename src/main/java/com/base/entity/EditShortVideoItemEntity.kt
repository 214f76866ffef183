/*
 * Holds one music entry used in short-video editing as a Parcelable. writeToParcel and CREATOR
 * must keep the same field order: Int, String, Long, String, String.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class EditShortVideoItemEntity(
    val id: Int,  // 文件ID
    val musicUrl: String,  // 文件地址
    val musicLength: Long,  // 文件播放时长
    val musicAuthor: String,  // 作者
    val musicName: String  // 文件名称/歌名
) : Parcelable {

    /**
     * No-argument form that gives id 0, empty strings and musicLength 0L, for callers that need a
     * blank entry.
     */
    constructor() : this(0, "", 0L, "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(musicUrl)
        parcel.writeLong(musicLength)
        parcel.writeString(musicAuthor)
        parcel.writeString(musicName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditShortVideoItemEntity> {
            // Reads the fields in the order they were written. The !! reads hold on parcels made
            // by writeToParcel, because all three string fields are non-null.
            override fun createFromParcel(parcel: Parcel): EditShortVideoItemEntity {
                return EditShortVideoItemEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EditShortVideoItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
