/*
 * Holds the fields sent when publishing a moments post and makes them Parcelable so the request
 * can pass between Android components. writeToParcel writes the fields in declaration order, with
 * the resource list written as a count followed by each item. CREATOR.createFromParcel reads them
 * back in that same order, so any field added, removed or reordered must be changed on both sides
 * together.
 */
package com.cp.provider.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.ResourceItemEntity
import java.util.ArrayList

/**
 * 发布车友圈--请求数据实体
 */
data class RequestPublishDynamicEntity(
    var seriesId: String = "",            //"准备发布车型id"
    var storeId: String = "",          //创建店铺id"
    var carType: String = "",          //车辆类型
    var price: Double = 0.00,          //车辆报价"
    var isSellCar: String = IS_SELLCAR_NO,      //是否出售原车"0:否 1:是"
    var title: String? = "",          //当前用户输入内容"
    var createProvince: String? = "",  //当前用户所在地编码 -- 省"
    var createCity: String? = "",         //当前用户所在地编码 -- 市"
    var createArea: String? = "",         //当前用户所在地编码 -- 县/区"
    var lat: String? = "",         //当前用户所在地编码 -- 纬度"
    var lng: String? = "",         //当前用户所在地编码 -- 经度"
    var limitType: String = LIMIT_TYPE_ALL,           //"all:所有人可见，follow:仅关注可见"
    var momentsType: String? = "",    //"发布类型::picture:图片，video:视频"
    var resources: List<ResourceItemEntity> = arrayListOf(),    //资源列表(列表项：ResourceItemEntity)"
    var height: Int = 0,               //总高度
    var width: Int = 0,               //总宽度
) : Parcelable {
    /**
     * Allowed string values for momentsType, isSellCar and limitType; the defaults for isSellCar
     * and limitType come from here.
     */
    companion object {
        const val MOMENTS_TYPE_PICTURE = "picture"
        const val MOMENTS_TYPE_VIDEO = "video"
        const val MOMENTS_TYPE_AUDIO = "audio"

        const val IS_SELLCAR_NO = "0"
        const val IS_SELLCAR_YES = "1"

        //all:所有人可见
        const val LIMIT_TYPE_ALL = "all"

        //follow:仅关注可见
        const val LIMIT_TYPE_FOLLOW = "follow"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestPublishDynamicEntity> {
            override fun createFromParcel(parcel: Parcel): RequestPublishDynamicEntity {
                return RequestPublishDynamicEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.run {
                        // The count comes first because writeToParcel writes the list size before
                        // the items; for example, two resources are written as 2 followed by two
                        // parcelables, and this loop reads exactly two.
                        val size = readInt()
                        val result = ArrayList<ResourceItemEntity?>(size)
                        for (i in 0 until size) {
                            // This class's class loader is passed so the platform can resolve
                            // ResourceItemEntity while unparcelling.
                            result.add(readParcelable<ResourceItemEntity>(RequestPublishDynamicEntity::class.java.classLoader))
                        }
                        // elements are taken as read, without a null check
                        @Suppress("UNCHECKED_CAST")
                        (result as List<ResourceItemEntity>)
                    },
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RequestPublishDynamicEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields carry file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesId)
        parcel.writeString(storeId)
        parcel.writeString(carType)
        parcel.writeDouble(price)
        parcel.writeString(isSellCar)
        parcel.writeString(title)
        parcel.writeString(createProvince)
        parcel.writeString(createCity)
        parcel.writeString(createArea)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(limitType)
        parcel.writeString(momentsType)
        // The size is written ahead of the items so the reader knows how many parcelables to read.
        parcel.writeInt(resources.size)
        for (parcelable in resources) {
            parcel.writeParcelable(parcelable, flags)
        }
        // Height and width come after the list, matching the last two reads in createFromParcel.
        parcel.writeInt(height)
        parcel.writeInt(width)
    }
}
