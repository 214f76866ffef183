package com.cp.provider.entity.sellcar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A 4S store: name, main brand, telephone, address, web page, and its review state
 * ("0" in review, "1" approved, "2" rejected).
 */
@Parcelize
data class DealershipItemEntity(
    val id: String = "",
    val name: String = "",
    val businessName: String = "",
    val phoneNumber: String = "",
    val address: String = "",
    val webUrl: String = "",
    val approvedState: String = ""
) : Parcelable
