/*
 * Wraps a nullable list of location items for Parcel transfer. It stores a presence flag, a count
 * and then each item in SelectedLocationItemEntity's own record format.
 */
package com.cp.selectedLocation.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectedLocationListEntity constructor(
    val data:  List<SelectedLocationItemEntity>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0; a list of two items writes 1, then 2, then two item records
        // including their children.
        if (data==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedLocationListEntity> {
        override fun createFromParcel(parcel: Parcel): SelectedLocationListEntity {
            var list: ArrayList<SelectedLocationItemEntity>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val items = ArrayList<SelectedLocationItemEntity>(size)
                repeat(size) {
                    // Delegates to the item creator, so each record and its nested children are
                    // read in full before the next record begins.
                    items.add(SelectedLocationItemEntity.CREATOR.createFromParcel(parcel))
                }
                list = items
            }
            return SelectedLocationListEntity(list)
        }

        override fun newArray(size: Int): Array<SelectedLocationListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
