/*
 * Groups recent conversation items into three nullable lists and passes them through an Android
 * Parcel. writeToParcel writes p2pList, tribeList and allList in that order, each as a flag (0 for
 * null, 1 for present) followed, when present, by its size and each item. CREATOR.createFromParcel
 * reads the same sequence back. An empty list therefore writes 1, 0 and is restored as an empty
 * list, distinct from null, which writes only 0. Items are read with this class's class loader.
 */
package com.base.entity.im

import android.os.Parcel
import android.os.Parcelable

data class IMLatelyConversationEntity(
    var p2pList: List<IMLatelyConversationItemEntity>? = null,
    var tribeList: List<IMLatelyConversationItemEntity>? = null,
    var allList: List<IMLatelyConversationItemEntity>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMLatelyConversationEntity> {
            // Covers the casts at the end, from lists built with nullable elements to the declared
            // non-null element type.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): IMLatelyConversationEntity {
                // Each list is written as a presence flag, then its size and items
                val p2pList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // The list is presized to the count read. For example, a p2pList of two items
                    // arrives as 1, 2, item, item, so count is 2 and two items are read.
                    ArrayList<IMLatelyConversationItemEntity?>(count).apply {
                        for (n in 0 until count)
                            add(parcel.readParcelable(IMLatelyConversationEntity::class.java.classLoader))
                    }
                }
                val tribeList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<IMLatelyConversationItemEntity?>(count).apply {
                        for (n in 0 until count)
                            add(parcel.readParcelable(IMLatelyConversationEntity::class.java.classLoader))
                    }
                }
                val allList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<IMLatelyConversationItemEntity?>(count).apply {
                        for (n in 0 until count)
                            add(parcel.readParcelable(IMLatelyConversationEntity::class.java.classLoader))
                    }
                }
                // The three lists must be read in the order p2p, tribe, all, matching
                // writeToParcel, because the parcel holds no field names.
                return IMLatelyConversationEntity(
                    p2pList as List<IMLatelyConversationItemEntity>?,
                    tribeList as List<IMLatelyConversationItemEntity>?,
                    allList as List<IMLatelyConversationItemEntity>?
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<IMLatelyConversationEntity>(size)
        }
    }


    override fun describeContents(): Int = 0

    /**
     * Any change to the flag, size and item layout here needs the same change in createFromParcel,
     * or every later value is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (p2pList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The non-null assertions are needed because a mutable var property cannot be
            // smart-cast after its null check.
            out.writeInt(p2pList!!.size)
            for (n in p2pList!!)
                out.writeParcelable(n, flags)
        }
        if (tribeList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(tribeList!!.size)
            for (n in tribeList!!)
                out.writeParcelable(n, flags)
        }
        if (allList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(allList!!.size)
            for (n in allList!!)
                out.writeParcelable(n, flags)
        }
    }

}
