/*
 * Carries one conversation row's display data and passes it through an Android Parcel.
 * writeToParcel writes seven values in constructor order, and CREATOR reads them back in that same
 * order, so the field order on both sides must change together or later values are read into the
 * wrong fields.
 */
package com.base.entity.im

import android.os.Parcel
import android.os.Parcelable

data class IMConversationItemEntity(
    var conversationId: String = "",
    var type: Int = TYPE_INVALID,
    var title: String? = "",
    var picture: String? = "",
    var content: String? = "",
    var timeFormat: String? = "",
    var unReadCount: Int = 0
) : Parcelable {
    companion object {
        /**
         * The type field holds one of these three codes and defaults to TYPE_INVALID.
         */
        const val TYPE_INVALID = 0
        const val TYPE_C2C = 1
        const val TYPE_GROUP = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<IMConversationItemEntity> {
            override fun createFromParcel(parcel: Parcel) = IMConversationItemEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<IMConversationItemEntity>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
        out.writeInt(type)
        out.writeString(title)
        out.writeString(picture)
        out.writeString(content)
        out.writeString(timeFormat)
        out.writeInt(unReadCount)
    }

}
