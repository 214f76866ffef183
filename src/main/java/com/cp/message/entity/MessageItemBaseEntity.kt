/*
 * Parcelable holder for four nullable strings about the item a message refers to. writeToParcel
 * writes them in constructor order, and CREATOR reads them back in that same order.
 */
package com.cp.message.entity

import android.os.Parcel
import android.os.Parcelable

class MessageItemBaseEntity(val id:String? = null, val shortVideoFirstImgUrl:String? = null, val userName:String? = null, val searchTags:String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageItemBaseEntity> = object : Parcelable.Creator<MessageItemBaseEntity> {
            override fun createFromParcel(source: Parcel): MessageItemBaseEntity = MessageItemBaseEntity(source.readString(), source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<MessageItemBaseEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel strings may be null, so absent fields survive the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(shortVideoFirstImgUrl)
        writeString(userName)
        writeString(searchTags)
    }
}
