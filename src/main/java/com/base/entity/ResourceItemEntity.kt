/*
 * Describes one media resource (its url, owner type, content type, size, duration, sort position
 * and dimensions) and parcels it as a fixed sequence of strings and ints. The companion adds
 * string type labels and the CREATOR that rebuilds an instance from that sequence.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ResourceItemEntity(
                              var url: String="",
                              var belongToType: String="",
                              var duration: Int=0,
                              var size: Int=0,
                              var contentType: String="",
                              var sort: Int=0,
                              var width: Int=0,
                              var height: Int=0
                              ) : Parcelable {

    /**
     * This order is the wire format: three strings and five ints interleaved, which
     * createFromParcel must read in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(belongToType)
        out.writeInt(duration)
        out.writeInt(size)
        out.writeString(contentType)
        out.writeInt(sort)
        out.writeInt(width)
        out.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Declared as constants only; nothing in this class assigns or checks them.
         */
        const val  TYPE_MODEL_POSTER = "modelPoster"
        const val  TYPE_MODEL_SRC = "modelSrc"
        const val  TYPE_MODEL_COVER = "modelCover"
        const val  TYPE_PICTURE_WALL_COVER = "pictureWall"
        const val  TYPE_SHORT_VIDEO_SRC = "shortVideoSrc"
        const val  TYPE_SHORT_VIDEO_COVER = "shortVideoCover"
        const val  TYPE_SHORT_VIDEO_POSTER = "shortVideoPoster"
        const val  TYPE_USER_COVER = "userCover"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceItemEntity> {
            override fun createFromParcel(parcel: Parcel): ResourceItemEntity {
                // The !! assertions never trip for data written by writeToParcel, because the
                // string fields are non-null, but a parcel holding a null string would throw here.
                return ResourceItemEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ResourceItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
