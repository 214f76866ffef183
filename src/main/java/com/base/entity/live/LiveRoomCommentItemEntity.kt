/*
 * Carries one live-room message, made of an id, a user name, content and a numeric type, across an
 * Android Parcel. The three strings are written first and the nullable type comes last, guarded by
 * a presence flag. The Parcel constructor reads the fields back in exactly that order, and CREATOR
 * uses it to rebuild instances. The companion object also defines the integer codes for message
 * kinds.
 */
package com.base.entity.live

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomCommentItemEntity(
    var id: String? = null,
    var userName: String? = null,
    var content: String? = null,
    var type: Int? = null
) : Parcelable {

    /**
     * Reads the three strings in the order writeToParcel wrote them, then reads the flag before
     * the type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(content)
        // A leading 0/1 flag marks whether the type is present
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These codes run from 1 to 8, one for each message kind listed, and the type field can
         * hold any of them.
         */
        const val message_type_normal_msg = 1        //普通消息
        const val message_type_enter_room = 2        //进入直播间
        const val message_type_quit_room = 3         //退出直播间
        const val message_type_praise = 4            //点赞
        const val message_type_danma_msg = 5         //弹幕
        const val message_type_gift = 6              //礼物
        const val message_type_system_msg = 7        //系统消息
        const val message_type_synchronized_data = 8 //同步数据

        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveRoomCommentItemEntity> {
            override fun createFromParcel(parcel: Parcel): LiveRoomCommentItemEntity {
                return LiveRoomCommentItemEntity(parcel)
            }

            override fun newArray(size: Int): Array<LiveRoomCommentItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
