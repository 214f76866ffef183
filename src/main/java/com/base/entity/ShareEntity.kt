/*
 * Carries share content (a title, description, cover image URL and link URL, each with a default)
 * between Android components as a Parcelable. writeToParcel writes the four strings in field order
 * and CREATOR reads them back in that same order, so the two must be changed together.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享标题、描述和封面不能为空
 */
data class ShareEntity(var title: String = "优驾",
                       var description: String = "#优驾#原来汽车生活可以更美好的",
                       var cover: String = "http://assets.example/system/Logo/logo.png",
                       var linkUrl: String = "http://www.app.example/") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareEntity> = object : Parcelable.Creator<ShareEntity> {
            override fun createFromParcel(source: Parcel): ShareEntity {
                // Each read value is assigned to a non-null String, so this field and the three
                // after it must never have been written as null.
                val title: String = source.readString()
                val description: String = source.readString()
                val cover: String = source.readString()
                val url: String = source.readString()
                return ShareEntity(title, description, cover, url)
            }

            override fun newArray(size: Int): Array<ShareEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(cover)
        dest.writeString(linkUrl)
    }

}
