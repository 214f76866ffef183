/*
 * Carries one message entry, including its author details, content and creation date, across
 * Android parcels, with an optional parent entry of the same type. The parent is parcelled
 * recursively, so a chain of replies travels as a single nested parcel. The secondary constructor
 * and writeToParcel must keep the same field order, because reading is purely positional.
 */
package com.cp.provider.entity.message

import android.os.Parcel
import android.os.Parcelable

data class MessageParentEntity(  val userId : String = "",
                                 val avatar : String = "",
                                 val userName : String = "",
                                 val sex : String = "",
                                 val type : String = ""  ,
                                 val grade : Int = 0     ,
                                 val commonContent : String = ""     ,
                                 val commonCreateDate : String = ""     ,
                                 val parent : MessageParentEntity?=null

) : Parcelable {
        /**
         * Reads back in exactly the order writeToParcel wrote; any reordering on one side shifts
         * every later field.
         */
        constructor(parcel: Parcel) : this(  parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                // a 0 marker means no parent was written
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(userId)
                parcel.writeString(avatar)
                parcel.writeString(userName)
                parcel.writeString(sex)
                parcel.writeString(type)
                parcel.writeInt(grade)
                parcel.writeString(commonContent)
                parcel.writeString(commonCreateDate)
                // For a message with one parent, the parcel holds eight fields, marker 1, the
                // parent's eight fields, then marker 0.
                if (null == parent) parcel.writeInt(0)
                else{
                        parcel.writeInt(1);parent.writeToParcel(parcel,flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as a static CREATOR field, which
         * Android's parcel lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<MessageParentEntity> {
                override fun createFromParcel(parcel: Parcel): MessageParentEntity {
                        return MessageParentEntity(parcel)
                }

                override fun newArray(size: Int): Array<MessageParentEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
