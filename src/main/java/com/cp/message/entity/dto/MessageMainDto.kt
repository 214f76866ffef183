/*
 * Holds one row of the message list and lets it pass through an Android Parcel. writeToParcel
 * writes the eleven fields in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order. The two must stay in step: changing the order of a field in only one of them shifts
 * every later read.
 */
package com.cp.message.entity.dto

import android.os.Parcel
import android.os.Parcelable

data class MessageMainDto(
   var conversationId:String = "",
   var userId:String? = "",
   var userPicture:String?=null,
   var pictureResId:Int=0,
   var unReadCount:Int = 0,
   var isShowRead:Boolean = false,
   var title: String?=null,
   var content:String?=null,
   var timeText:String?=null,
   var bottomMarginPx:Int=0,
   var type:Int = 0,
) : Parcelable {
   companion object{
      /**
       * The conversation types sit in the 9990s and the notification types in 101–106, so the two
       * groups share no value.
       */
      const val TYPE_P2P = 9991;
      const val TYPE_TRIBE = 9992;

      const val TYPE_REPLY = 101;//回复我的
      const val TYPE_AITI = 102;//@我的
      const val TYPE_PRAISE = 103;//点赞我的
      const val TYPE_SYSTEM = 104;//系统消息
      const val TYPE_REWWARD = 106;//奖励消息
      @JvmField
      val CREATOR = object : Parcelable.Creator<MessageMainDto> {
         override fun createFromParcel(parcel: Parcel): MessageMainDto {
            return MessageMainDto(
               parcel.readString()!!,
               parcel.readString(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readInt(),
               parcel.readInt() != 0,
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readInt()
            )
         }

         override fun newArray(size: Int): Array<MessageMainDto?> {
            return arrayOfNulls(size)
         }
      }
   }
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(conversationId)
      out.writeString(userId)
      out.writeString(userPicture)
      out.writeInt(pictureResId)
      out.writeInt(unReadCount)
      // Written as 1 or 0 to match the nonzero check in createFromParcel.
      out.writeInt(if (isShowRead) 1 else 0)
      out.writeString(title)
      out.writeString(content)
      out.writeString(timeText)
      out.writeInt(bottomMarginPx)
      out.writeInt(type)
   }

}
