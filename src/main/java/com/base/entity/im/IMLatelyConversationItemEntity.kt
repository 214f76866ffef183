/*
 * Holds one recent conversation entry and passes its nine fields through an Android Parcel in
 * constructor order. writeToParcel and CREATOR.createFromParcel must keep the same order. The
 * nullable time is the only field written with a presence flag. Strings are written directly, and
 * tribeId and unReadCount are written as plain numbers.
 */
package com.base.entity.im

import android.os.Parcel
import android.os.Parcelable

data class IMLatelyConversationItemEntity(
    var conversationId: String? = "",
    var userId: String? = "",
    var tribeId: Long = 0,
    var picture: String? = "",
    var title: String? = "",
    var content: String? = "",
    var timeFormat: String? = "",
    var time: Long? = 0,
    var unReadCount: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMLatelyConversationItemEntity> {
            override fun createFromParcel(parcel: Parcel) = IMLatelyConversationItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<IMLatelyConversationItemEntity>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
        out.writeString(userId)
        out.writeLong(tribeId)
        out.writeString(picture)
        out.writeString(title)
        out.writeString(content)
        out.writeString(timeFormat)
        // A null time writes only 0. Otherwise 1 is written, followed by the value, so a time of 5
        // writes 1, 5. The reader checks the flag before reading a long, which keeps unReadCount
        // aligned.
        if (time == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(time!!)
        }
        out.writeInt(unReadCount)
    }

}
