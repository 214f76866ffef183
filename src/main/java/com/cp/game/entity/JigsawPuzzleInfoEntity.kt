/*
 * Carries a puzzle's id, nullable url, num and time between Android components as a Parcelable;
 * createFromParcel must read the four fields in the same order that writeToParcel writes them.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

data class JigsawPuzzleInfoEntity(
        var id: Int = 0,
        var url: String? = null,
        var num: Int = 0,
        var time: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<JigsawPuzzleInfoEntity> {
        override fun createFromParcel(parcel: Parcel): JigsawPuzzleInfoEntity {
            return JigsawPuzzleInfoEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JigsawPuzzleInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This field order is the parcel layout: changing it without changing createFromParcel shifts
     * every read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeInt(num)
        parcel.writeInt(time)
    }

    override fun describeContents(): Int {
        return 0
    }
}
