/*
 * Holds one news feed item and moves it between Android components through a Parcel. Every
 * constructor parameter has a default, so an item can be built from partial data. writeToParcel
 * and CREATOR handle the fifteen constructor fields in the same fixed order, with booleans carried
 * as ints. The vt* predicates match newsType and layoutType against the companion string codes to
 * decide which list row style an item gets. A non-empty bannerEntity marks the item as a banner
 * instead.
 */
package com.cp.news.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.ResourceListEntity
import com.base.entity.ShareEntity

data class NewsItemEntity(val id: String = "", val resources: ResourceListEntity? = null, val title: String = "", val readCount: Int = 0, val newsType: String = "", val layoutType: String = "",
                          val isAllowComments: Boolean = false, var commentCount: Int = 0, val author: String = "", val source: String = "", val linkUrl: String = "", val createDate: String = "",
                          var isCollection: Boolean = false, val inBrowser: Boolean = false, val share: ShareEntity? = null) : Parcelable {

    /**
     * String codes that the vt* predicates compare against newsType and layoutType; an item only
     * matches a predicate when both of its values equal the expected codes.
     */
    companion object {
	    const val none = "none"
	    const val article = "article"
	    const val small_one_left = "small_one_left"
	    const val small_one_right = "small_one_right"
	    const val big_outer_title = "big_outer_title"
	    const val small_many_list = "small_many_list"
	    const val video = "video"
	    const val audio = "audio"
	    const val advertising = "advertising"
	    const val ad_outer_title = "ad_outer_title"

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsItemEntity> {
            override fun createFromParcel(parcel: Parcel): NewsItemEntity {
                // Reads values in exactly the order writeToParcel writes them, so reordering
                // either side shifts every later field. The !! on each string throws if the parcel
                // holds a null there, and any nonzero int decodes as true.
                return NewsItemEntity(
                        parcel.readString()!!,
                        parcel.readParcelable(NewsItemEntity::class.java.classLoader),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readParcelable(NewsItemEntity::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<NewsItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
	
	/**
	 * Each boolean is written as 1 or 0 so that createFromParcel can decode it with != 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeParcelable(resources, flags)
		parcel.writeString(title)
		parcel.writeInt(readCount)
		parcel.writeString(newsType)
		parcel.writeString(layoutType)
		parcel.writeInt(if (isAllowComments) 1 else 0)
		parcel.writeInt(commentCount)
		parcel.writeString(author)
		parcel.writeString(source)
		parcel.writeString(linkUrl)
		parcel.writeString(createDate)
		parcel.writeInt(if (isCollection) 1 else 0)
		parcel.writeInt(if (inBrowser) 1 else 0)
		parcel.writeParcelable(share, flags)
	}

	/**
	 * Zero declares that no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Gives false when bannerEntity is null and when it is an empty list.
	 */
	fun vtIsBanner(): Boolean = bannerEntity != null && bannerEntity!!.isNotEmpty()
	/**
	 * Declared in the class body, so equals, hashCode, copy and writeToParcel all leave it out.
	 */
	var bannerEntity: List<NewsItemEntity>? = null
	/**
	 * For example, newsType "article" with layoutType "small_one_right" gives true here, while the
	 * same layout with "video" matches vtIsVideoRight instead.
	 */
	fun vtIsNewsOnePicture(): Boolean = newsType == article && (layoutType == small_one_left || layoutType == small_one_right)
	fun vtIsNewsMorePicture(): Boolean = newsType == article && layoutType == small_many_list
	fun vtIsVideoLeft(): Boolean = newsType == video && (layoutType == small_one_left)
	fun vtIsVideoRight(): Boolean = newsType == video && (layoutType == small_one_right)
    fun vtIsVideoContent(): Boolean = newsType == video && layoutType == big_outer_title
    fun vtIsAudioLeft(): Boolean = newsType == audio && (layoutType == small_one_left)
	fun vtIsAudioRight(): Boolean = newsType == audio && (layoutType == small_one_right)
	fun vtIsAudioContent(): Boolean = newsType == audio && layoutType == big_outer_title
    fun vtIsAd(): Boolean = newsType == advertising && layoutType == ad_outer_title
}
