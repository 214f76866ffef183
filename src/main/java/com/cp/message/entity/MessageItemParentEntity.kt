/*
 * Parcelable pair of nullable strings, a user name and comment text, written and read in that
 * order. MessageItemEntity embeds it inline after a presence flag, so its field order must stay in
 * step with that reader.
 */
package com.cp.message.entity

import android.os.Parcel
import android.os.Parcelable

class MessageItemParentEntity( val userName:String? = null, val commentContent:String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageItemParentEntity> = object : Parcelable.Creator<MessageItemParentEntity> {
            override fun createFromParcel(source: Parcel): MessageItemParentEntity = MessageItemParentEntity(source.readString(), source.readString())
            override fun newArray(size: Int): Array<MessageItemParentEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userName)
        writeString(commentContent)
    }
}
