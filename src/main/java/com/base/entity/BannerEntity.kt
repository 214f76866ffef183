/*
 * Holds one carousel banner record from the older API and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes all seventeen fields in constructor order, and
 * CREATOR reads them back by position, so both sequences must stay aligned. Reading a Long where
 * an Int was written would shift every later field.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 轮播图
 *
 */
@Deprecated("旧的api: 使用新的  AdvertisementEntity")
data class BannerEntity constructor(
    var createTime: Long = 0L,
    var deleteTime: Long = 0L,
    var id: String? = null,
    /**
     * 0 游览器 1 H5 2 找到相关 APP
     */
    var isChain: Int = 0,
    var linkId: String? = null,
    var linkUrl: String? = null,
    var linkType: Int = 0,
    /**
     * 运行时间
     */
    var runTime: Long = 0L,
    var sourceDescribe: String? = null,
    var sourceFirstUrl: String? = null,
    var sourceOrder: Int = 0,
    var sourceStatus: Int = 0,
    var sourceType: Int = 0,
    var sourceUrl: String? = null,
    var sourceUser: String? = null,
    var type: Int = 0,
    var shareUrl: String? = null,
) : Parcelable {

    /**
     * The ISCHAIN_ constants are the values stored in isChain, and the LINKTYPE_ constants are the
     * values for linkType. They are plain vals, so Java callers reach them through Companion
     * getters rather than static fields.
     */
    companion object {
        /**
         * 0 浏览器 1h5 2 找到相关app
         */
        val ISCHAIN_APPWEB = 0
        val ISCHAIN_WEB = 1
        val ISCHAIN_APP = 2


        val LINKTYPE_SHORT_VIDEO = 1
        val LINKTYPE_NEWS = 2
        val LINKTYPE_NEWSVIDEO = 3
        val LINKTYPE_LOANS = 4
        val LINKTYPE_INSURANCE = 5
        @JvmField
        val CREATOR: Parcelable.Creator<BannerEntity> = object : Parcelable.Creator<BannerEntity> {
            // The nullable String fields are read without assertions, so a null written by
            // writeToParcel comes back as null.
            override fun createFromParcel(parcel: Parcel) = BannerEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<BannerEntity>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(createTime)
        dest.writeLong(deleteTime)
        dest.writeString(id)
        dest.writeInt(isChain)
        dest.writeString(linkId)
        dest.writeString(linkUrl)
        dest.writeInt(linkType)
        dest.writeLong(runTime)
        dest.writeString(sourceDescribe)
        dest.writeString(sourceFirstUrl)
        dest.writeInt(sourceOrder)
        dest.writeInt(sourceStatus)
        dest.writeInt(sourceType)
        dest.writeString(sourceUrl)
        dest.writeString(sourceUser)
        dest.writeInt(type)
        dest.writeString(shareUrl)
    }
}
