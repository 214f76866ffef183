/*
 * Carries one quiz question (options, answer type, question text, question type and image) and
 * parcels it by hand so it can travel inside AnswerEntity. The options list uses a 0/1 presence
 * flag, then a size, then the items inline. The four strings follow in a fixed order that
 * createFromParcel mirrors.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable

data class AnswerQuestionsEntity(
  var answer : List<AnswerQuestionsItemEntity>? = null,//选项答案
  var answerType : String? = null,//答题类型
  var question : String? = null,//题目
  var type : String? = null,//题型
  var imageUrl : String? = null// 图片
) : Parcelable {
  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      if (answer == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          dest.writeInt(answer!!.size)
          answer!!.forEach { it.writeToParcel(dest, flags) }
      }
      dest.writeString(answerType)
      dest.writeString(question)
      dest.writeString(type)
      dest.writeString(imageUrl)
  }

  companion object {
      @JvmField
      val CREATOR = object :
              Parcelable.Creator<AnswerQuestionsEntity> {
          override fun createFromParcel(parcel: Parcel): AnswerQuestionsEntity {
              val entity = AnswerQuestionsEntity()

              // For example, a flag of 1 and a size of 3 read three option items before the four
              // strings. Reading the strings first would misalign the whole parcel.
              if (parcel.readInt() != 0) {
                  val size = parcel.readInt()
                  val list = ArrayList<AnswerQuestionsItemEntity>(size)
                  for (i in 0 until size) {
                      list.add(
                          AnswerQuestionsItemEntity.CREATOR.createFromParcel(
                              parcel
                          )
                      )
                  }
                  entity.answer = list
              } else {
                  entity.answer = null
              }

              entity.answerType = parcel.readString()
              entity.question = parcel.readString()
              entity.type = parcel.readString()
              entity.imageUrl = parcel.readString()

              return entity
          }

          override fun newArray(p0: Int): Array<AnswerQuestionsEntity?> {
              return arrayOfNulls(p0)
          }
      }
  }
}
