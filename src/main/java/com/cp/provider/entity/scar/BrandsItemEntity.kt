package com.cp.provider.entity.scar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the brand / series pickers: a brand or series (id, logo, name) under its index letter or group name;
 * a title row has only the letter. adapterIndex is the row's position in the picker's list.
 */
@Parcelize
data class BrandsItemEntity(
    val id: String = "",
    val letter: String = "",
    val logo: String = "",
    val name: String = ""
) : Parcelable {
    var adapterIndex: Int = 0
}
