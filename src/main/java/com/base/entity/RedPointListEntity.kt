/*
 * Bundles five red-point items, each defaulting to its own type code with a zero count, and
 * parcels them as nested Parcelables. writeToParcel and CREATOR must walk the fields in the same
 * order, because the stream carries no field names.
 */
package com.base.entity

import android.os.Parcel
import android.os.Parcelable

data class RedPointListEntity (
val rewwardEntity: RedPointItemEntity = RedPointItemEntity(RedPointItemEntity.TYPE_REWWARD,0),//打赏
val replyEntity: RedPointItemEntity = RedPointItemEntity(RedPointItemEntity.TYPE_REPLY,0),//评论
val aitiEntity: RedPointItemEntity = RedPointItemEntity(RedPointItemEntity.TYPE_AITI,0),//@
val praiseEntity: RedPointItemEntity = RedPointItemEntity(RedPointItemEntity.TYPE_PRAISE,0),//点赞
val systemEntity: RedPointItemEntity = RedPointItemEntity(RedPointItemEntity.TYPE_SYSTEM,0),//系统通知
) :Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable stores each item's class name before its data, so reading needs a class
        // loader able to load RedPointItemEntity.
        out.writeParcelable(rewwardEntity, flags)
        out.writeParcelable(replyEntity, flags)
        out.writeParcelable(aitiEntity, flags)
        out.writeParcelable(praiseEntity, flags)
        out.writeParcelable(systemEntity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedPointListEntity> {
            override fun createFromParcel(parcel: Parcel): RedPointListEntity {
                // The cast throws if readParcelable returns null; the write side never writes
                // null, because every field is non-null.
                return RedPointListEntity(
                    parcel.readParcelable(RedPointListEntity::class.java.classLoader) as RedPointItemEntity,
                    parcel.readParcelable(RedPointListEntity::class.java.classLoader) as RedPointItemEntity,
                    parcel.readParcelable(RedPointListEntity::class.java.classLoader) as RedPointItemEntity,
                    parcel.readParcelable(RedPointListEntity::class.java.classLoader) as RedPointItemEntity,
                    parcel.readParcelable(RedPointListEntity::class.java.classLoader) as RedPointItemEntity)
            }

            override fun newArray(size: Int): Array<RedPointListEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
