/*
 * Parcels a list of dynamic items together with a uuid. The writer emits the uuid, then the item
 * count, then each item in turn. readMoments mirrors this by reading the count and calling the
 * item creator that many times. Each item's own parcel layout must therefore read back exactly
 * what it writes.
 */
package com.cp.provider.entity.modelCar

import android.os.Parcel
import android.os.Parcelable

data class DynamicListEntity(val uuid: String = "",
                             val moments: MutableList<DynamicItemEntity> = mutableListOf()
) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                readMoments(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uuid)
                // The count must come before the items, since readMoments relies on it to know
                // when to stop; an empty list writes 0 and reads back empty.
                parcel.writeInt(moments.size)
                moments.forEach {
                        it.writeToParcel(parcel,flags)
                }
        }


        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DynamicListEntity> {
                override fun createFromParcel(parcel: Parcel): DynamicListEntity {
                        return DynamicListEntity(parcel)
                }

                override fun newArray(size: Int): Array<DynamicListEntity?> {
                        return arrayOfNulls(size)
                }

                // count followed by the items, without per-item markers
                private fun readMoments(parcel: Parcel): MutableList<DynamicItemEntity> {
                        val count = parcel.readInt()
                        // Capacity is set to the count so the list does not need to grow while
                        // filling.
                        val list = ArrayList<DynamicItemEntity>(count)
                        for (i in 0 until count) {
                                // Items are read strictly in list order, so the restored list
                                // keeps the original ordering.
                                list.add(DynamicItemEntity.CREATOR.createFromParcel(parcel))
                        }
                        return list
                }
        }
}
