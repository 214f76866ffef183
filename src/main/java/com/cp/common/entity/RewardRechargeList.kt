/*
 * Parcels a currency amount with an optional list of RewardItemEntity. writeToParcel and CREATOR
 * must write and read the same fields in the same order.
 */
package com.cp.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.cp.shortvideo.entity.RewardItemEntity

/**
 * 描述	      ${打赏充值列表}
 */
data class RewardRechargeList(var currency:Double=0.0,var rechargeList:List<RewardItemEntity>?=null):Parcelable {

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel?.let {
            it.writeDouble(currency)
            // A 0/1 marker separates a null list from an empty one, so the reader can restore null
            // rather than an empty list.
            if (null==rechargeList){
                it.writeInt(0)
            }else{
                it.writeInt(1)
                // The count is written before the items so createFromParcel knows how many item
                // records to read back.
                it.writeInt(rechargeList!!.size)
                rechargeList!!.forEach { item ->
                    item.writeToParcel(parcel,flags)
                }

            }
        }
    }

    override fun describeContents():Int=0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardRechargeList> {
            override fun createFromParcel(parcel:Parcel):RewardRechargeList {
                val currency=parcel.readDouble()
                // Reads in the order writeToParcel wrote: currency, the null marker, then the
                // count and items. For example, a list of 2 is read as 1, then 2, then two item
                // records.
                val rechargeList=if (parcel.readInt()==0){
                    null
                }else{
                    val size=parcel.readInt()
                    ArrayList<RewardItemEntity>(size).apply {
                        for(index in 0 until size){
                            this.add(RewardItemEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return RewardRechargeList(currency,rechargeList)
            }

            override fun newArray(size:Int):Array<RewardRechargeList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
