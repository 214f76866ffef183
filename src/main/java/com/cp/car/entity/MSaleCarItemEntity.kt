/*
 * Holds one car listing with its seller details, an optional dealership and an optional image
 * list, and maps the listing's category name to a tag colour and a background drawable. It is
 * Parcelable: writeToParcel writes each field in constructor order and CREATOR reads them back in
 * that same order, so adding, removing or reordering a field means changing both together.
 */
package com.cp.car.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.ResourceItemEntity
import com.cp.car.R
import com.cp.provider.entity.sellcar.DealershipItemEntity

/**
 * Describe:用于车市场中的展示
 */
data class MSaleCarItemEntity(val id: String = "", //车辆id
                          val brandName: String = "", //品牌名称
                          val seriesName: String = "", //车系名称
                          val carMoney: String = "", //车辆售价
                          val carPictureWidth: Int = 0, //车图片宽
                          val carPictureHeight: Int = 0, //车图片高
                          val carPicture: String = "", //车图片
                          val saleType: Int = 0, //车辆销售类型
                          val userId: String = "", //用户id
                          val userLevel: Int = 0, //用户level
                          val userName: String = "", //用户昵称
                          val userPicture: String = "", //用户头像
                          val categoryName: String? = "", //车辆级别名称
                          val userSex: String = "", //用户性别
                          val carStyle: String = "", //车辆款式
                          val content: String = "",//车辆简短内容
                          val dealership: DealershipItemEntity? = null,//经销商
                          val carImageList: List<ResourceItemEntity>? = null, //车的多图
                          val test: String = "") : Parcelable {
    /**
     * Returns a hex colour string for three specific category names; any other name, including a
     * null categoryName, falls through to "#F97A1F".
     */
    fun getTypeColor(): String = when (categoryName) {
        "活泼" -> "#5BBDFF"
        "清纯" -> "#F082AB"
        "高冷" -> "#D67BFF"
        else -> "#F97A1F"
    }

    /**
     * Picks the drawable whose name ends in the same hex as getTypeColor returns, so the tag
     * background and text colour stay matched, with null also going to the default.
     */
    fun getTypeBackground(): Int = when (categoryName) {
        "活泼" -> R.drawable.lib_provider_user_type_layout_state_5bbdff
        "清纯" -> R.drawable.lib_provider_user_type_layout_state_f082ab
        "高冷" -> R.drawable.lib_provider_user_type_layout_state_d67bff
        else -> R.drawable.lib_provider_user_type_layout_state_f97a1f
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.brandName)
        out.writeString(this.seriesName)
        out.writeString(this.carMoney)
        out.writeInt(this.carPictureWidth)
        out.writeInt(this.carPictureHeight)
        out.writeString(this.carPicture)
        out.writeInt(this.saleType)
        out.writeString(this.userId)
        out.writeInt(this.userLevel)
        out.writeString(this.userName)
        out.writeString(this.userPicture)
        out.writeString(this.categoryName)
        out.writeString(this.userSex)
        out.writeString(this.carStyle)
        out.writeString(this.content)
        // The dealership may be null; writeParcelable records that, and readParcelable on the
        // reading side returns null for it.
        out.writeParcelable(this.dealership, flags)
        // The list is written as a presence flag, then a count, then each item, so a two-image
        // list becomes 1, 2, item, item, while null becomes just 0.
        if (this.carImageList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.carImageList!!.size)
            for (item in this.carImageList!!) {
                out.writeParcelable(item, flags)
            }
        }
        out.writeString(this.test)
    }

    companion object {
        //新车
        const val SALE_TYPE_NEW = 1
        //二手车
        const val SALE_TYPE_OLD = 2
        //普通车辆
        const val TYPE_ORDINARY = "ordinary"
        //车商车辆
        const val TYPE_BUSINESS = "business"
        //车模
        const val TYPE_MODEL = "model"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MSaleCarItemEntity> {
            override fun createFromParcel(parcel: Parcel) = MSaleCarItemEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(MSaleCarItemEntity::class.java.classLoader),
                    if (parcel.readInt() == 0) {
                        // A flag of 0 restores null; an empty list was written as 1, 0 and comes
                        // back as an empty list, not null.
                        null
                    } else {
                        val length = parcel.readInt()
                        // The list is pre-sized to the stored count, and items are read back in
                        // the order they were written.
                        ArrayList<ResourceItemEntity>(length).apply {
                            for (index in 0 until length) {
                                add(parcel.readParcelable<ResourceItemEntity>(MSaleCarItemEntity::class.java.classLoader)!!)
                            }
                        }
                    },
                    parcel.readString()!!
            )

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<MSaleCarItemEntity?> = arrayOfNulls(size)
        }
    }
}
