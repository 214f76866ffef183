/*
 * Blacklist entry that can be passed between Android components through a Parcel, with display
 * values derived from the user's category. typeColor and typeBackground map the same three
 * category names to a matching text color and drawable. Any other name, including the empty
 * default, falls to the F97A1F pair.
 */
package com.cp.my.entity

import android.os.Parcel
import android.os.Parcelable
import com.cp.my.R

data class BlacklistItemBean(val id: String = "",//黑名单ID
                             val avatar: String = "",
                             val userName: String = "",
                             val sex: String = "",
                             val type: String = "",
                             val categoryName: String = "",
                             val grade: Int = 0) : Parcelable {
    /**
     * Computed again from categoryName on each access. Keep its branches in step with
     * typeBackground so the text and the background of a label match.
     */
    val typeColor: String
        get() {
            return when (categoryName) {
                "清纯" -> "#F082AB"
                "活泼" -> "#5BBDFF"
                "高冷" -> "#D67BFF"
                else -> "#F97A1F"
            }
        }

    val typeBackground: Int
        get() {
            return when (categoryName) {
                "清纯" -> R.drawable.my_model_car_state_f082ab
                "活泼" -> R.drawable.my_model_car_state_5bbdff
                "高冷" -> R.drawable.my_model_car_state_d67bff
                else -> R.drawable.my_model_car_state_f97a1f
            }
        }

    override fun describeContents() = 0

    /**
     * This order is the Parcel layout: six strings, then one int. createFromParcel reads them back
     * in the same order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(avatar)
        writeString(userName)
        writeString(sex)
        writeString(type)
        writeString(categoryName)
        writeInt(grade)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlacklistItemBean> = object : Parcelable.Creator<BlacklistItemBean> {
            // The constructor arguments are positional and must follow the write order: id,
            // avatar, userName, sex, type, categoryName, grade.
            override fun createFromParcel(source: Parcel): BlacklistItemBean = BlacklistItemBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt()
            )
            // Needed by Parcelable to create typed arrays; every element starts as null.
            override fun newArray(size: Int): Array<BlacklistItemBean?> = arrayOfNulls(size)
        }
    }
}
