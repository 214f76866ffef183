/*
 * Parcels a main-page payload made of three nullable lists: banners, ModelEntity items and
 * BulletinEntity items. writeToParcel encodes each list as a presence flag (0 for null, 1
 * otherwise) and, when the list is present, its size followed by each element written in place.
 * createFromParcel reads the same three blocks back in the same order. No type headers are written
 * before the elements, so the reader must already know which creator to use for each list.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MainItemEntity(
    val bannerVOList: List<MainItemBannerVO>?,
    val wkModelInfoVOList: List<ModelEntity>?,
    val announcementVOList: List<BulletinEntity>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null list, which differs from an empty list: an empty list writes 1 and
        // then a size of 0.
        if (bannerVOList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerVOList.size)
            for (i in bannerVOList.indices) {
                // Each element is written inline through its own writeToParcel rather than
                // writeParcelable, so no class name comes before it.
                bannerVOList[i].writeToParcel(parcel, flags);
            }
        }

        if (wkModelInfoVOList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wkModelInfoVOList.size)
            for (i in wkModelInfoVOList.indices) {
                wkModelInfoVOList[i].writeToParcel(parcel, flags);
            }
        }

        if (announcementVOList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(announcementVOList.size)
            for (i in announcementVOList.indices) {
                announcementVOList[i].writeToParcel(parcel, flags);
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainItemEntity> {
        override fun createFromParcel(parcel: Parcel): MainItemEntity {

            // The blocks must be read in the order banner, model, bulletin, as writeToParcel wrote
            // them; reading them out of order would shift every value that follows.
            val bannerVOList: List<MainItemBannerVO>?
            if (parcel.readInt() == 0) {
                bannerVOList = null
            } else {
                var length = parcel.readInt()
                // Sized to the written count. For example, flag 1 followed by size 3 reads three
                // banners one after another from the parcel.
                bannerVOList = ArrayList(length)
                for (i in 0 until length) {
                    bannerVOList.add(MainItemBannerVO.CREATOR.createFromParcel(parcel))
                }
            }
            val wkModelInfoVOList: List<ModelEntity>?
            if (parcel.readInt() == 0) {
                wkModelInfoVOList = null
            } else {
                var length = parcel.readInt()
                wkModelInfoVOList = ArrayList(length)
                for (i in 0 until length) {
                    // parcelableCreator returns ModelEntity's Parcelable.Creator, which matches
                    // the inline writeToParcel calls used for this list.
                    wkModelInfoVOList.add(parcelableCreator<ModelEntity>().createFromParcel(parcel))

                }
            }
            val announcementVOList: List<BulletinEntity>?
            if (parcel.readInt() == 0) {
                announcementVOList = null
            } else {
                var length = parcel.readInt()
                announcementVOList = ArrayList(length)
                for (i in 0 until length) {
                    // Uses BulletinEntity's CREATOR directly, so it must read exactly the fields
                    // that BulletinEntity.writeToParcel wrote.
                    announcementVOList.add(BulletinEntity.CREATOR.createFromParcel(parcel))

                }
            }
            return MainItemEntity(bannerVOList, wkModelInfoVOList, announcementVOList)
        }

        override fun newArray(size: Int): Array<MainItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
