/*
 * Carries the short-video home screen data across a Parcel as five nullable lists: home videos,
 * banners, hot videos, rank users and live videos. writeToParcel writes each list as a presence
 * flag, a count and then its elements. CREATOR.createFromParcel reads them back in the same fixed
 * order, so the two methods must always change together. Video and rank items are written inline
 * through their own writeToParcel and rebuilt through their creators, while banners go through
 * writeParcelable and readParcelable.
 */
package com.cp.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.BannerEntity

data class ShortVideoListEntity(
    //首页短视频列表
    var svhdList: MutableList<ShortVideoItemEntity>? = null,
    //banner列表
    var svbList: List<BannerEntity>? = null,
    //热门短视频列表
    var svhdTopOrderList: MutableList<ShortVideoItemEntity>? = null,

    //排行列表
    var svrList: MutableList<RankUserItemEntity>? = null,

    //直播视频列表
    var svhdLive: MutableList<ShortVideoItemEntity>? = null,


    ) :


    Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The 0/1 flag keeps null and empty apart: a null list writes just 0, while an empty list
        // writes 1 and then a size of 0.
        if (svhdList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inline items have no terminator, so the reader uses this size as its loop count;
            // three videos give 1, 3 and then three item bodies.
            parcel.writeInt(svhdList?.size ?: 0)
            svhdList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (svbList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svbList?.size ?: 0)
            svbList?.forEach {
                // writeParcelable also records each banner's class name, which is why the read
                // side needs readParcelable with a class loader.
                parcel.writeParcelable(it, flags)
            }
        }

        if (svhdTopOrderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svhdTopOrderList?.size ?: 0)
            svhdTopOrderList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (svrList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svrList?.size ?: 0)
            svrList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (svhdLive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svhdLive?.size ?: 0)
            svhdLive?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShortVideoListEntity> {
        override fun createFromParcel(parcel: Parcel): ShortVideoListEntity {
            return ShortVideoListEntity(
                //首页短视频列表
                if (parcel.readInt() == 0) null else ArrayList<ShortVideoItemEntity>().apply {
                    val sizeCount = parcel.readInt()
                    (0 until sizeCount).forEach {
                        // The item creator must consume exactly the bytes that the item's
                        // writeToParcel produced, or the next list's flag is read from the wrong
                        // place.
                        val entity = ShortVideoItemEntity.CREATOR.createFromParcel(parcel)
                        this.add(entity)
                    }
                },


                //banner列表
                if (parcel.readInt() == 0) null else ArrayList<BannerEntity>().apply {
                    val sizeCount = parcel.readInt()
                    (0 until sizeCount).forEach {
                        // The class loader resolves the class name stored by writeParcelable; the
                        // cast throws if the stored object is not a BannerEntity.
                        val entity = parcel.readParcelable<Parcelable>(ShortVideoListEntity::class.java.classLoader)
                        this.add(entity as BannerEntity)
                    }
                },


                //热门列表
                if (parcel.readInt() == 0) null else ArrayList<ShortVideoItemEntity>().apply {
                    val sizeCount = parcel.readInt()
                    (0 until sizeCount).forEach {
                        val entity = ShortVideoItemEntity.CREATOR.createFromParcel(parcel)
                        this.add(entity)
                    }
                },

                //排行榜单
                if (parcel.readInt() == 0) null else ArrayList<RankUserItemEntity>().apply {
                    val sizeCount = parcel.readInt()
                    (0 until sizeCount).forEach {
                        val entity = RankUserItemEntity.createFromParcel(parcel)
                        this.add(entity)
                    }
                },

                //直播列表
                if (parcel.readInt() == 0) null else ArrayList<ShortVideoItemEntity>().apply {
                    val sizeCount = parcel.readInt()
                    (0 until sizeCount).forEach {
                        val entity = ShortVideoItemEntity.CREATOR.createFromParcel(parcel)
                        this.add(entity)
                    }
                }


            )


        }

        override fun newArray(size: Int): Array<ShortVideoListEntity?> {
            return arrayOfNulls(size)
        }
    }


}
