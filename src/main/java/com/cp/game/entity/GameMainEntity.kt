/*
 * Bundles the rule sections, an optional advertisement, optional user info and a payForAnswer
 * integer into one Parcelable. The rule list is written as a count followed by each
 * GameRuleEntity's own fields with no null flag, so it cannot be null. The two nested objects go
 * through writeParcelable and are read back with this class's class loader.
 */
package com.cp.game.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.AdvertisementEntity
import com.base.entity.user.UserEntity

data class GameMainEntity(
        val rule: List<GameRuleEntity>,
        val advertising: AdvertisementEntity?,
        val userinfo: UserEntity? = null,
        val payForAnswer: Int = 0
) : Parcelable {
    /**
     * The read order matches writeToParcel: rule count, rules, advertisement, user, then
     * payForAnswer. A count of 3 reads three rules through GameRuleEntity.CREATOR.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { size -> ArrayList<GameRuleEntity>(size).apply { repeat(size) { add(GameRuleEntity.CREATOR.createFromParcel(source)) } } },
            source.readParcelable<AdvertisementEntity>(GameMainEntity::class.java.classLoader),
            source.readParcelable<UserEntity>(GameMainEntity::class.java.classLoader),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(rule.size)
        // Rules are written inline without a class name, so the reader must already know their
        // type.
        rule.forEach { it.writeToParcel(this, flags) }
        writeParcelable(advertising, flags)
        writeParcelable(userinfo, flags)
        writeInt(payForAnswer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameMainEntity> = object : Parcelable.Creator<GameMainEntity> {
            override fun createFromParcel(source: Parcel): GameMainEntity = GameMainEntity(source)
            override fun newArray(size: Int): Array<GameMainEntity?> = arrayOfNulls(size)
        }
    }
}
