/*
 * Carries one ranking user's name, avatar and nullable lists of scores and times through a Parcel.
 * Each list is written as a 0/1 presence flag, then its size, then its elements; the Parcel
 * constructor must read these in the same order, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 猜成语排行 用户实体
 */
data class AnswerUserEntity(
        var name: String? = null,
        var avatar: String? = null,
        var score: MutableList<Int>? = null,
        var times: MutableList<Long>? = null
) : Parcelable {
    /**
     * Each list reads a flag first; 0 gives null, otherwise the next int is the size, so flag 1,
     * size 2, values 5, 7 yields [5, 7].
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(source.readInt()) } } } },
            source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { add(source.readLong()) } } } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(avatar)
        if (score == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(score!!.size)
            score!!.forEach { writeInt(it) }
        }
        // Times are written with writeLong, so the reader must use readLong here, not readInt.
        if (times == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(times!!.size)
            times!!.forEach { writeLong(it) }
        }

        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerUserEntity> = object : Parcelable.Creator<AnswerUserEntity> {
            override fun createFromParcel(source: Parcel): AnswerUserEntity = AnswerUserEntity(source)
            override fun newArray(size: Int): Array<AnswerUserEntity?> = arrayOfNulls(size)
        }
    }
}
