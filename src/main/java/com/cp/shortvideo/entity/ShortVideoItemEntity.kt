/*
 * Holds one short-video feed item as a mutable data class and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the 26 constructor properties in a fixed order,
 * and CREATOR reads them back in that same order straight into the primary constructor, so the two
 * lists must change together. The companion constants give names to the integer codes stored in
 * the item's fields.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 短视频某一项内容
 * @param location 短视频发布的地址
 * @param sourceType 资源类型  0:短视频 1:图片 2:直播 3:直播回看
 * @param userImgPath 用户头像地址
 * @param groupId 部落ID
 * @param searchTags 话题标签   标签中用“|”隔开
 * @param groupName  部落名称
 * @param reward  是否中奖
 * @param isFollowed 是否关注，1：已关注，2：未关注
 * @param shareUrl 分享资源的地址
 * @param totalIntegral 累计积分
 * @param integral 积分
 * @param isRank   是否参加积分榜排名    1：是，2：否
 * @param isLiked 是否赞过  1:赞过 2:未赞
 * @param type   短视频类型
 *
 */
data class ShortVideoItemEntity(
    var commentCount: Int = 0,
    var createTime:Long = 0L,
    var forwardCount:Int = 0,
    var groupId:String? = null,
    var groupName:String? = null,
    var height:Int = 0,
    var id:String? = null,
    var isFollowed:Int = 0,
    var isLiked:Int = 0,
    var playCount:Int = 0,
    var reward:Int = 0,
    var searchTags:String? = null,
    var shortVideoFirstImgUrl:String? = null,
    var shortVideoUrl:String? = null,
    var sourceType:Int = 0,
    var totalIntegral:Int = 0,
    var integral:Int = 0,
    var transpondCount:Int = 0,
    var type:Int = 0,
    var userId:String? = null,
    var userImgPath:String? = null,
    var userName:String? = null,
    var width:Int = 0,
    var location:String? = null,
    var shareUrl:String? = null,
    var isRank:Int = 0) : Parcelable{

    /**
     * Declared in the body rather than the constructor, so it is not written to the parcel and is
     * not part of the generated equals, hashCode, copy or toString; an item rebuilt by CREATOR
     * starts at 0 again.
     */
    var myItemType = 0

    /**
     * Each write is matched by position to a read in createFromParcel, so adding, removing or
     * reordering a field on one side only shifts every later value into the wrong property.
     * createTime is the only Long, so it pairs with readLong as the second value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentCount)
        parcel.writeLong(createTime)
        parcel.writeInt(forwardCount)
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeInt(height)
        parcel.writeString(id)
        parcel.writeInt(isFollowed)
        parcel.writeInt(isLiked)
        parcel.writeInt(playCount)
        parcel.writeInt(reward)
        parcel.writeString(searchTags)
        parcel.writeString(shortVideoFirstImgUrl)
        parcel.writeString(shortVideoUrl)
        parcel.writeInt(sourceType)
        parcel.writeInt(totalIntegral)
        parcel.writeInt(integral)
        parcel.writeInt(transpondCount)
        parcel.writeInt(type)
        parcel.writeString(userId)
        parcel.writeString(userImgPath)
        parcel.writeString(userName)
        parcel.writeInt(width)
        parcel.writeString(location)
        parcel.writeString(shareUrl)
        parcel.writeInt(isRank)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object{
        /**
         * resource_from_hot, resource_from_discover and resource_from_default all equal 2, so a
         * value compared against any one of them also matches the other two; only attention (1)
         * and nearby (3) stand apart.
         */
        const val resource_from_attention = 1
        const val resource_from_hot = 2
        const val resource_from_nearby = 3
        const val resource_from_discover = 2
        const val resource_from_default = 2
        const val my_item_type_delfaut = 0
        const val my_item_type_hot = 1
        const val IS_RANK_YES = 1
        const val IS_RANK_NO = 2
        const val IS_LIKED_YES = 1
        const val IS_LIKED_NO = 2
        const val SOURCE_TYPE_SHORT_VIDEO = 0
        const val SOURCE_TYPE_IMAGE = 1
        const val SOURCE_TYPE_LIVE = 2
        const val SOURCE_TYPE_REPLAY_LIVE = 3
        /**
         * JvmField makes CREATOR a static field on the class itself, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortVideoItemEntity> {
            override fun createFromParcel(parcel: Parcel): ShortVideoItemEntity {
                // The arguments are positional, so their order must follow the primary constructor
                // and writeToParcel; readString can return null, which the nullable String
                // properties accept.
                return ShortVideoItemEntity(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShortVideoItemEntity?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Like myItemType, this is left out of the parcel and the data class methods, so after
     * unparceling it is back to resource_from_default.
     */
    var myResourceFrom = resource_from_default

    /** One more like: forwardCount is the like count the detail shows. */
    fun incrementForwardCount() {
        forwardCount++
    }

}
