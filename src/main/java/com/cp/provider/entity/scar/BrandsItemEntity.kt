package com.cp.provider.entity.scar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A car brand or series row of the brand lists; a title row carries only its letter. adapterIndex is the
 * row's position in the list.
 */
@Parcelize
data class BrandsItemEntity(
        var id: String = "",
        var letter: String = "",
        var logo: String = "",
        var name: String = "",
        var adapterIndex: Int = 0
) : Parcelable {
    /** The name, for callers written the Java way. */
    @JvmName("nameOf")
    fun getName() = name
}
