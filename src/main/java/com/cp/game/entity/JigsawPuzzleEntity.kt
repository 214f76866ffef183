/*
 * Records one jigsaw puzzle result made of a sign string, optional puzzle details and a score. The
 * nested JigsawPuzzleInfoEntity is parceled inline behind a 0/1 presence flag rather than through
 * writeParcelable. For that reason, the Parcel constructor reads the flag before calling that
 * class's CREATOR.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 拼图记录信息
 */
data class JigsawPuzzleEntity(
        var sign: String? = null,
        var jigsaw: JigsawPuzzleInfoEntity? = null,
        var score: Int = 0
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().let { if (it == 0) null else JigsawPuzzleInfoEntity.CREATOR.createFromParcel(source) },
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sign)
        // When the flag is 0, no puzzle fields follow, and the reader goes straight to score.
        if (jigsaw == null) {
            writeInt(0)
        } else {
            writeInt(1)
            jigsaw!!.writeToParcel(this, flags)
        }
        writeInt(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JigsawPuzzleEntity> = object : Parcelable.Creator<JigsawPuzzleEntity> {
            override fun createFromParcel(source: Parcel): JigsawPuzzleEntity = JigsawPuzzleEntity(source)
            override fun newArray(size: Int): Array<JigsawPuzzleEntity?> = arrayOfNulls(size)
        }
    }
}
