/*
 * Parcelable shipping-address record that also builds a one-line display address. getAddressDetail
 * normalises province, city and area through textFormat, writes the province only when it differs
 * from the city, and then appends the area. writeToParcel and CREATOR.createFromParcel move the
 * eleven Strings and two Booleans through a Parcel in one fixed order.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.ext.isEmptyString

/**
 * 功能: 单个收货地址明细实体
 */
data class AddressItemEntity(
    var address: String? = null,
    var area: String? = null,
    var city: String? = null,
    var create_time: String? = null,
    var delete_time: String? = null,
    var id: String? = null,
    var modify_time: String? = null,
    var name: String? = null,
    var province: String? = null,
    var telphone: String? = null,
    var userid: String? = null,
    var valid: Boolean = false,
    var isdefault: Boolean = false
) : Parcelable {

    /**
     * Trailing 省/市/区 is cut first so equal names compare equal and the province and city suffixes
     * can be re-added uniformly. For example, province "北京", city "北京市" and area "朝阳区" give "北京"
     * and "北京", which are equal, plus "朝阳", so the result is "北京市朝阳". Empty parts become "" and
     * are skipped.
     */
    fun getAddressDetail(): String {
        val provinceText = textFormat(province, "省") ?: ""
        val cityText = textFormat(city, "市") ?: ""
        val areaText = textFormat(area, "区") ?: ""

        return (if (!isEmptyString(provinceText) && !isEmptyString(cityText)) {//省市都有
            if (provinceText == cityText) {//省市重复
                "${cityText}市"
            } else {//省市不重复
                "${provinceText}省${cityText}市"
            }
        } else if (!isEmptyString(provinceText)) {//只有省
            "${provinceText}省"
        } else if (!isEmptyString(cityText)) {//只有市
            "${cityText}市"
        } else {
            ""
        }) + areaText
    }

    /**
     * Returns null for empty input. Otherwise it removes the suffix once from the end by dropping
     * exactly one character, which relies on each suffix passed here being a single character.
     */
    private fun textFormat(text: String?, suffixText: String): String? {
        if (isEmptyString(text)) return null
        var str = text
        if (str!!.endsWith(suffixText)) {
            str = str.substring(0, str.length - 1)
        }
        return str
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(create_time)
        parcel.writeString(delete_time)
        parcel.writeString(id)
        parcel.writeString(modify_time)
        parcel.writeString(name)
        parcel.writeString(province)
        parcel.writeString(telphone)
        parcel.writeString(userid)
        // Booleans are written as the ints 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt((if (valid) 1 else 0))
        parcel.writeInt((if (isdefault) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItemEntity> = object : Parcelable.Creator<AddressItemEntity> {
            override fun createFromParcel(parcel: Parcel): AddressItemEntity {
                // Arguments follow the constructor's parameter order, which must match
                // writeToParcel's write order field for field, or values land in the wrong
                // properties.
                return AddressItemEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddressItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
