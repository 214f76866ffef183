/*
 * Carries one comment or reply as a Parcelable value. A reply keeps the comment it answers in
 * parent, so a chain of replies nests inside itself. writeToParcel writes the fields in a fixed
 * order and CREATOR reads them back in that same order, so the two must be changed together.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CommentItemEntity(
    val id: String = "",  // ID
    val userId: String = "",  // 用户ID
    val avatar: String = "",  // 用户头像
    val userName: String = "",  // 用户昵称
    val sex: String = "",  // 用户性别
    val type: String = "",  // 评论类型
    val content: String = "",  // 评论内容
    val createDate: String = "",  // 评论日期
    val isFirst: Boolean = false,  // 1:第一条评论，不是回复
    val parent: CommentItemEntity? = null  // 如果是回复，存上一条回复的数据
) : Parcelable {

    /**
     * Writes eight strings, then an Int flag, then the optional parent. Every string field is
     * non-null here, so the !! reads in CREATOR find a value on parcels made by this method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(userName)
        parcel.writeString(sex)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(createDate)
        // The Boolean is stored as an Int: true becomes 1 and false becomes 0. CREATOR turns it
        // back with readInt() != 0.
        parcel.writeInt(if (isFirst) 1 else 0)
        // Calls the parent's own writeToParcel, so a reply two levels deep writes two nested
        // entities. A null parent is written as null and read back as null.
        parcel.writeParcelable(parent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentItemEntity> {
            override fun createFromParcel(parcel: Parcel): CommentItemEntity {
                return CommentItemEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable(CommentItemEntity::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<CommentItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
