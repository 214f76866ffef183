/*
 * Holds one quiz session from the server: participants, salt, time limit, questions, page size and
 * score. It implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel must touch
 * the fields in exactly the same order. Each nested list goes out as a presence flag, then a size,
 * then each element through that element type's own parcel methods.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

data class AnswerEntity(
        var userList: List<AnswerUserEntity>? = null,//参与的用户列表
        var salt : String? = null,//盐值
        var timeLimit : Int = 0,//时间限制
        var unit : Int = 0,//单位
        var questions : List<AnswerQuestionsEntity>? = null,//问题列表
        var pageSize : Int = 0,//每页数量
        var getScore : Int = 0//获取分数
) : Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        /**
         * For example, two users and null questions write 1, 2, user A's fields, user B's fields,
         * salt, timeLimit, unit, 0, pageSize and getScore, in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A 0 marker records a null list, which keeps it apart from an empty list. An
                // empty list writes 1 and then a size of 0.
                if (userList == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(userList!!.size)
                        // Elements are written inline with no per-item marker, so the reader must
                        // call AnswerUserEntity.CREATOR exactly size times before moving on to
                        // salt.
                        userList!!.forEach { it.writeToParcel(dest, flags) }
                }
                dest.writeString(salt)
                dest.writeInt(timeLimit)
                dest.writeInt(unit)
                if (questions == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(questions!!.size)
                        questions!!.forEach { it.writeToParcel(dest, flags) }
                }
                dest.writeInt(pageSize)
                dest.writeInt(getScore)
        }

        companion object {
                @JvmField
                val CREATOR = object :
                        Parcelable.Creator<AnswerEntity> {
                        override fun createFromParcel(parcel: Parcel): AnswerEntity {
                                // Starts from the constructor defaults and overwrites each field
                                // in write order. One misaligned read would shift every value
                                // after it.
                                val entity = AnswerEntity()

                                if (parcel.readInt() != 0) {
                                        // The size presizes the ArrayList and bounds the loop. A
                                        // size of 0 gives an empty, non-null list.
                                        val size = parcel.readInt()
                                        val list = ArrayList<AnswerUserEntity>(size)
                                        for (i in 0 until size) {
                                                list.add(AnswerUserEntity.CREATOR.createFromParcel(parcel))
                                        }
                                        entity.userList = list
                                } else {
                                        entity.userList = null
                                }

                                entity.salt = parcel.readString()
                                entity.timeLimit = parcel.readInt()
                                entity.unit = parcel.readInt()

                                // Questions use the same flag, size and items layout as userList.
                                // AnswerQuestionsEntity.CREATOR consumes each question's own
                                // nested options before the next question starts.
                                if (parcel.readInt() != 0) {
                                        val size = parcel.readInt()
                                        val list = ArrayList<AnswerQuestionsEntity>(size)
                                        for (i in 0 until size) {
                                                list.add(AnswerQuestionsEntity.CREATOR.createFromParcel(parcel))
                                        }
                                        entity.questions = list
                                } else {
                                        entity.questions = null
                                }
                                entity.pageSize = parcel.readInt()
                                entity.getScore = parcel.readInt()

                                return entity
                        }

                        override fun newArray(p0: Int): Array<AnswerEntity?> {
                                return arrayOfNulls(p0)
                        }
                }
        }
}
