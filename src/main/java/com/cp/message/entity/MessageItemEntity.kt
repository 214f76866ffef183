/*
 * Parcelable message row that holds sender fields, a timestamp, comment text, an amount, an
 * optional parent comment, an optional base item and a mutable type code. Each nested entity is
 * written inline after an int flag, 0 when absent and 1 when present. CREATOR must read flags and
 * values in exactly the order they were written.
 */
package com.cp.message.entity

import android.os.Parcel
import android.os.Parcelable

class MessageItemEntity(
        val id:String? = null, val userId:String? = null
        , val userImgPath:String? = null, val userName:String? = null
        , val createTime:Long = 0L , val commentContent:String? = null
        , val num:Double = 0.0, val parent: MessageItemParentEntity? = null
        , val base: MessageItemBaseEntity? = null
        , var type:Int = 0) : Parcelable {

    companion object {

        /**
         * The only named type code; type is a var so it can be set after construction.
         */
        const val TYPE_REPLY = 2

        @JvmField
        val CREATOR: Parcelable.Creator<MessageItemEntity> = object : Parcelable.Creator<MessageItemEntity> {
            // Example: with no parent but a base, the stream after num holds 0, then 1 and the
            // base's four strings, then type. The reader builds no parent, reads the base, and
            // then reads type.
            override fun createFromParcel(source: Parcel): MessageItemEntity = MessageItemEntity(
                    source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readLong(), source.readString(), source.readDouble(),
                    if (source.readInt() == 0) null else MessageItemParentEntity.CREATOR.createFromParcel(source),
                    if (source.readInt() != 0) MessageItemBaseEntity.CREATOR.createFromParcel(source) else null,
                    source.readInt())
            override fun newArray(size: Int): Array<MessageItemEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(userImgPath)
        dest.writeString(userName)
        dest.writeLong(createTime)
        dest.writeString(commentContent)
        dest.writeDouble(num)
        if (parent == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            parent.writeToParcel(dest,flags)
        }

        if(base == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            base.writeToParcel(dest,flags)
        }
        // Type is written last to match the final readInt in CREATOR.
        dest.writeInt(type)
    }
}
