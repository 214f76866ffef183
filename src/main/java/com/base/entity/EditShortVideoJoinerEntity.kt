/*
 * Describes one media file in a join selection: its id, path, name, thumbnail, whether it is
 * selected, and its duration. All properties are var, so they can change after the entity is
 * created. The parcel order is Int, three nullable Strings, Int, Long.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class EditShortVideoJoinerEntity(
    var fileId: Int = 0,  // 文件ID
    var filePath: String? = null,  // 文件路径
    var fileName: String? = null,  // 文件名称
    var thumbPath: String? = null,  // 文件缩略图
    var isSelected: Boolean = false,  // 是否选择了该文件
    var duration: Long = 0  // 文件播放时长
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fileId)
        // The path, name and thumbnail strings may be null. writeString accepts null and
        // readString returns it, so CREATOR reads these without !!.
        parcel.writeString(filePath)
        parcel.writeString(fileName)
        parcel.writeString(thumbPath)
        // isSelected is written as 1 for true and 0 for false. CREATOR restores it with readInt()
        // != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeLong(duration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditShortVideoJoinerEntity> {
            override fun createFromParcel(parcel: Parcel): EditShortVideoJoinerEntity {
                return EditShortVideoJoinerEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<EditShortVideoJoinerEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
