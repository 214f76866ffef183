/*
 * Holds one answer option of a quiz question as four nullable strings and parcels them in
 * declaration order.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

class AnswerQuestionsItemEntity(
    var answerqiehuan: String? = null,
    var answerspanqiehuan: String? = null,
    var key: String? = null,
    var text: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answerqiehuan)
        dest.writeString(answerspanqiehuan)
        dest.writeString(key)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object :
                Parcelable.Creator<AnswerQuestionsItemEntity> {
            // The four strings are read positionally into the constructor. This relies on
            // writeToParcel keeping answerqiehuan, answerspanqiehuan, key and text in that order.
            // A null string written with writeString reads back as null.
            override fun createFromParcel(parcel: Parcel): AnswerQuestionsItemEntity {
                return AnswerQuestionsItemEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(p0: Int): Array<AnswerQuestionsItemEntity?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
