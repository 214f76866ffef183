/*
 * Bundles a puzzle piece's grid index, an optional JigsawPuzzleEntity and its bitmap into a
 * Parcelable. The parcel holds the index, then a 1 or 0 flag, then the entity's fields only when
 * the flag is 1, then the bitmap; reading follows that same sequence.
 */
package com.cp.game.entity.dto

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.cp.game.entity.JigsawPuzzleEntity

data class JigsawPuzzleDto(
        var index: Int = 0, //数组序号
        var puzzieGameRootEntity: JigsawPuzzleEntity? = null,//拼图实体容器
        var bitmap: Bitmap? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<JigsawPuzzleDto> {
        override fun createFromParcel(parcel: Parcel): JigsawPuzzleDto {
            return JigsawPuzzleDto(
                    parcel.readInt(),
                    parcel.readInt()
                            .takeIf { it != 0 }
                            ?.run { JigsawPuzzleEntity.CREATOR.createFromParcel(parcel) },
                    parcel.readParcelable(JigsawPuzzleDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<JigsawPuzzleDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        // The flag lets a null entity come back as null without the reader consuming any entity
        // fields.
        puzzieGameRootEntity?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
