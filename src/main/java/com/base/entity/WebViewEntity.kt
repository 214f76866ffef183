/*
 * Describes a page for a web view: its URL, title, userAgentNull flag and optional share content,
 * passed between components as a Parcelable. Fields are written and read in the same order, with
 * the Boolean carried as an int and the ShareEntity nested as a parcelable.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class WebViewEntity(var url: String = "", var title: String = "优驾", var userAgentNull: Boolean = false,
                         //分享内容
                         var shareEntity: ShareEntity? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewEntity> = object : Parcelable.Creator<WebViewEntity> {
            override fun createFromParcel(source: Parcel): WebViewEntity {
                val url: String = source.readString()
                val title: String = source.readString()
                val userAgentNull: Boolean
                // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel
                // writes.
                userAgentNull = source.readInt() != 0
                // The class loader lets the nested ShareEntity CREATOR be found, and a null
                // shareEntity reads back as null.
                val shareEntity: ShareEntity? = source.readParcelable(WebViewEntity::class.java.classLoader)
                return WebViewEntity(url, title, userAgentNull, shareEntity)
            }

            override fun newArray(size: Int): Array<WebViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeInt(if (userAgentNull) 1 else 0)
        dest.writeParcelable(shareEntity, flags)
    }

}
