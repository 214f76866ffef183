/*
 * Carries the fields of a short-video or picture post and passes them between Android components
 * as a Parcelable. setPictureInfo and setVideoInfo each set sourceType together with the matching
 * URL. writeToParcel writes the eleven fields in declaration order, and CREATOR reads them back in
 * that same order through the primary constructor, so both lists must change together.
 */
package com.cp.shortvideo.entity.dto

import android.os.Parcel
import android.os.Parcelable

data class PublishShortVideoDto(
    // 搜索标签
    var searchTags: String? = null,
    // 短视频URL地址
    var shortVideoUrl: String? = null,
    // 短视频首帧图URL地址
    var shortVideoFirstImgUrl: String? = null,
    // 城市
    var city: String? = null,
    // 区域
    var area: String? = null,
    // 纬度
    var lat: String? = null,
    // 经度
    var lng: String? = null,
    // 高度
    var height: Int = 0,
    // 宽度
    var width: Int = 0,
    // 文件资源类型 0-短视频 1-图片
    var sourceType: String? = null,
    // 群组名称
    var groupName: String? = null
) : Parcelable {

    /**
     * Marks the post as a picture ("1") and stores the picture in the first-frame image field;
     * shortVideoUrl keeps whatever value it had.
     */
    fun setPictureInfo(pictureUrl: String) {
        sourceType = SOURCE_TYPE_IMAGE
        shortVideoFirstImgUrl = pictureUrl
    }

    /**
     * Marks the post as a video ("0"); the first-frame image URL is left unchanged.
     */
    fun setVideoInfo(videoUrl: String) {
        sourceType = SOURCE_TYPE_SHORT_VIDEO
        shortVideoUrl = videoUrl
    }

    companion object {
        // 短视频类型
        const val SOURCE_TYPE_SHORT_VIDEO = "0"

        // 图片类型
        const val SOURCE_TYPE_IMAGE = "1"

        @JvmField
        val CREATOR: Parcelable.Creator<PublishShortVideoDto> = object : Parcelable.Creator<PublishShortVideoDto> {
            override fun createFromParcel(parcel: Parcel): PublishShortVideoDto {
                // Reads seven strings, then height and width as ints, then sourceType and
                // groupName, matching writeToParcel exactly; any mismatch shifts every later
                // field.
                return PublishShortVideoDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PublishShortVideoDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchTags)
        out.writeString(shortVideoUrl)
        out.writeString(shortVideoFirstImgUrl)
        out.writeString(city)
        out.writeString(area)
        out.writeString(lat)
        out.writeString(lng)
        out.writeInt(height)
        out.writeInt(width)
        out.writeString(sourceType)
        out.writeString(groupName)
    }
}
