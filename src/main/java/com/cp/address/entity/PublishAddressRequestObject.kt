/*
 * Carries the fields sent when creating or updating an address. It implements Parcelable so it can
 * be passed between Android components and rebuilt with the same values.
 */
package com.cp.address.entity

import android.os.Parcel
import android.os.Parcelable

/*发布地址请求对象*/
data class PublishAddressRequestObject(var id: String? = null,
                                       var address: String? = null,//详细地址
                                       var area: String? = null,//区/县
                                       var city: String? = null,//市
                                       var name: String? = null,//联系人
                                       var isdefault: Boolean = false,//是否为默认地址
                                       var province: String? = null,//省份
                                       var telphone: String? = null //电话
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the order of the positional arguments in createFromParcel. That
     * reader calls readString in sequence, and the single readInt must fall between name and
     * province.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.address)
        dest.writeString(this.area)
        dest.writeString(this.city)
        dest.writeString(this.name)
        // The default flag is stored as an int, 1 for true and 0 for false. CREATOR turns any
        // non-zero value back into true.
        dest.writeInt(if (this.isdefault) 1 else 0)
        dest.writeString(this.province)
        dest.writeString(this.telphone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishAddressRequestObject> = object : Parcelable.Creator<PublishAddressRequestObject> {
            override fun createFromParcel(source: Parcel): PublishAddressRequestObject {
                // Reads the values straight into the constructor by position, in the order id,
                // address, area, city, name, isdefault, province, telphone, the same order
                // writeToParcel writes them.
                return PublishAddressRequestObject(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<PublishAddressRequestObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
