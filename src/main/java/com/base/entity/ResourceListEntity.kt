/*
 * Carries ten optional lists of ResourceItemEntity items and turns them into an Android Parcel and
 * back, so the whole set can be passed between components. writeToParcel emits the lists one after
 * another in declared order. The private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Both sides must be edited
 * together, since any mismatch shifts every later read.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * All ten properties default to null, so a caller can supply only the lists it has; null and an
 * empty list stay distinct through a parcel round trip.
 */
class ResourceListEntity(
    val bannerCover: List<ResourceItemEntity>? = null,
    val newsCover: List<ResourceItemEntity>? = null,
    val newsSrc: List<ResourceItemEntity>? = null,
    val newsPoster: List<ResourceItemEntity>? = null,
    val modelCover: List<ResourceItemEntity>? = null,
    val modelSrc: List<ResourceItemEntity>? = null,
    val modelPoster: List<ResourceItemEntity>? = null,
    val shortVideoCover: List<ResourceItemEntity>? = null,
    val shortVideoPoster: List<ResourceItemEntity>? = null,
    val shortVideoSrc: List<ResourceItemEntity>? = null
) : Parcelable {
    // Each list is stored as a presence flag (0 = null), then its size and its items
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            // This block runs only when the flag was nonzero. The next int is the item count, so a
            // list written as flag 1, size 0 comes back as an empty ArrayList rather than null.
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    // Items are read with this class's class loader, and each must come back
                    // non-null or the !! throws. The result is always an ArrayList, whatever List
                    // type was written.
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The second block fills newsCover; arguments bind to constructor parameters by
            // position, so each block's place must match the property order.
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<ResourceItemEntity>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ResourceListEntity::class.java.classLoader)!!)
                }
            }
        }
    )

    /**
     * Writes the lists in declared property order, from bannerCover to shortVideoSrc, which is
     * exactly the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let only names the property as list so the null check can smart-cast it. For example,
        // bannerCover = [a, b] writes 1, 2, a, b, while null writes just 0.
        bannerCover.let { list ->
            if (list == null) {
                // No size follows a 0 flag, so the reader must skip the size read for a null list.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count tells the reader how many readParcelable calls to make before the next
                // list's flag.
                parcel.writeInt(list.size)
                list.forEach {
                    // writeParcelable records each item's class name before its content and passes
                    // the caller's flags through unchanged.
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        newsCover.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        newsSrc.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        newsPoster.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        modelCover.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        modelSrc.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        modelPoster.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        shortVideoCover.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        shortVideoPoster.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        // shortVideoSrc is written last, matching the tenth read in the constructor.
        shortVideoSrc.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes this companion as the static field CREATOR, which the Android framework looks
     * up to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ResourceListEntity> {
        override fun createFromParcel(parcel: Parcel): ResourceListEntity {
            return ResourceListEntity(parcel)
        }

        override fun newArray(size: Int): Array<ResourceListEntity?> {
            // Creates an array of null slots of the requested size for bulk unparceling.
            return arrayOfNulls(size)
        }
    }
}
