/*
 * Parcelable advertisement record: writeToParcel flattens its six fields into a Parcel, and
 * CREATOR.createFromParcel rebuilds an AdEntity by reading them back in the same order. The
 * nullable Int isChain travels behind a presence flag, while the Strings use Parcel's own
 * null-capable string encoding.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能: 广告实体类
 */
@Deprecated("旧的api: 使用新的  AdvertisementEntity")
data class AdEntity(
    var createDate: String? = "",//	创建日期
    var id: String? = "",//	广告id
    var imageUrl: String? = "",//	广告图片URL
    var isChain: Int? = 0,//	链接类型
    var linkUrl: String? = "",//	链接地址
    var runTime: Int = 0//	运行时间
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdEntity> = object : Parcelable.Creator<AdEntity> {
            override fun newArray(size: Int): Array<AdEntity?> {
                return arrayOfNulls(size)
            }

            // Each read must mirror writeToParcel, so isChain reads the flag first and reads a
            // value only when the flag is nonzero: null costs one int, and 3 costs two ints (1,
            // 3).
            override fun createFromParcel(parcel: Parcel): AdEntity {
                return AdEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        // Null marker (0) or presence marker (1) followed by the value
        val isChain = this.isChain
        if (isChain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isChain)
        }
        parcel.writeString(linkUrl)
        parcel.writeInt(runTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
