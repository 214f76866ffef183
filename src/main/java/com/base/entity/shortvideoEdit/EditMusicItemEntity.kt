/*
 * Describes one music track used in short-video editing and makes it Parcelable so it can travel
 * inside an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a Parcel is read back strictly in sequence with no field names; a new
 * field has to go into the same position in both.
 */
package com.base.entity.shortvideoEdit

import android.os.Parcel
import android.os.Parcelable

data class EditMusicItemEntity(
        /**
         * 音乐的 id
         */
        var id: Int = 0,
        /**
         * 音乐的路径
         * 有两种情况 是本地文件路径 还有网络路径
         */
        var musicUrl: String? = null,
        /**
         * 以毫秒为单位 音频的长度
         */
        var musicLength: Long = 0L,

        var musicAuthor: String? = null,

        var musicName: String? = null) : Parcelable {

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

    companion object CREATOR : Parcelable.Creator<EditMusicItemEntity> {
        override fun createFromParcel(parcel: Parcel): EditMusicItemEntity {
            // Reads the fields back in the order they were written (Int, String, Long, String,
            // String); the nullable readString results go into the nullable url, author and name.
            return EditMusicItemEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<EditMusicItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
