/*
 * Holds one titled group of rule text lines and parcels them as a string list followed by the
 * title.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

data class GameRuleEntity(
        var rules: MutableList<String>? = null,
        var title: String? = null
) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList, so a null rules list comes back as null.
     */
    constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(rules)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRuleEntity> = object : Parcelable.Creator<GameRuleEntity> {
            override fun createFromParcel(source: Parcel): GameRuleEntity = GameRuleEntity(source)
            override fun newArray(size: Int): Array<GameRuleEntity?> = arrayOfNulls(size)
        }
    }
}
