/*
 * Turns a car model record into an Android Parcel and builds it back again. writeToParcel writes
 * the strings first. Next comes the cover image list, with its count first and each image writing
 * itself inline. Then it writes the car type, the two-level parameter map as counts and strings,
 * and the collection flag as an int. CREATOR reads the fields back in exactly that order, so a
 * field added or moved on one side shifts every later read.
 */
package com.cp.car.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 车型实体
 * @param id 车型序列号
 * @param brandId 品牌id
 * @param price 价格
 * @param branchId 品牌下的车系id
 * @param brandName 品牌
 * @param seriesId 车系id
 * @param level 车型级别
 * @param oilWear 参考油耗
 * @param logo 品牌logo
 * @param name 车型名称 例如：2018款 AT+免费自动升级至互联网平台
 * @param covers 车型封面图片地址
 * @param carType 车型类型  例如：两厢|小型车|乘用车
 * @param parameters 车型参数based config
 * @param collection 是否已经收藏
 */
data class CarItemEntity(
        val id : String = "",
        val brandId: String = "",
        val price: String = "",
        val branchId: String = "",
        val brandName: String = "",
        val seriesId: String = "",
        val level: String = "",
        val oilWear: String = "",
        val logo: String = "",
        val name: String = "",
        val covers: ArrayList<CarItemImageEntity> = ArrayList(),
        val carType: String = "",
        val parameters: Map<String, Map<String, String>> = emptyMap(),
        val collection : Boolean = false
) : Parcelable {
    /**
     * Joins level and oilWear with two spaces, e.g. "A" and "6.5L" give "A  6.5L".
     */
    val levelAndOilWear: String
        get() = level + "  " + oilWear


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(brandId)
        dest.writeString(price)
        dest.writeString(branchId)
        dest.writeString(brandName)
        dest.writeString(seriesId)
        dest.writeString(level)
        dest.writeString(oilWear)
        dest.writeString(logo)
        dest.writeString(name)
        // The count lets createFromParcel know how many images follow; images carry no marker of
        // their own, so their layout must match CarItemImageEntity.CREATOR.
        dest.writeInt(covers.size)
        for (coursesVo in covers) {
            coursesVo.writeToParcel(dest, flags)
        }
        dest.writeString(carType)


        // Each group is written as key, entry count, then key/value pairs; an empty map writes
        // only 0.
        dest.writeInt(parameters.size)
        for ((key, temp) in parameters) {
            dest.writeString(key)
            dest.writeInt(temp.size)
            for ((key1, value) in temp) {
                dest.writeString(key1)
                dest.writeString(value)
            }
        }

        // Stored as 1 or 0 and read back with != 0.
        dest.writeInt(if(collection) 1 else 0)
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<CarItemEntity> = object : Parcelable.Creator<CarItemEntity> {
            override fun createFromParcel(source: Parcel): CarItemEntity {
                val id = source.readString()
                val brandId = source.readString()
                val price = source.readString()
                val branchId = source.readString()
                val brandName = source.readString()
                val seriesId = source.readString()
                val level = source.readString()
                val oilWear = source.readString()
                val logo = source.readString()
                val name = source.readString()
                val temp = source.readInt()
                val covers: ArrayList<CarItemImageEntity> = ArrayList(temp)
                // With temp = 0 the range 0..-1 is empty, so no images are read.
                for (i in 0..(temp - 1)) {
                    covers.add(CarItemImageEntity.CREATOR.createFromParcel(source))
                }
                val carType = source.readString()

                val num = source.readInt()
                // LinkedHashMap keeps groups and inner entries in the order they were written.
                val parameters = LinkedHashMap<String, Map<String, String>>(num)
                for (i in 0..(num -1)) {
                    val t = source.readString()
                    val size = source.readInt()
                    val map = LinkedHashMap<String, String>(size)
                    for (j in 0..(size -1)) {
                        // The key is read before the value because Kotlin evaluates the index
                        // before the assigned value.
                        map[source.readString()] = source.readString()
                    }
                    parameters[t] = map
                }
                val collection = source.readInt() != 0

                return CarItemEntity(id, brandId, price, branchId, brandName, seriesId, level, oilWear, logo, name, covers, carType ,parameters,collection)
            }

            override fun newArray(size: Int): Array<CarItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
