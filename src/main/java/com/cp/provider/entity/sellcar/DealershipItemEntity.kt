/*
 * The getters let one view read an entity from either source: each returns the first field and
 * falls back to the second only when the first is empty.
 */
package com.cp.provider.entity.sellcar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A 4S dealership (store). A sale-car post fills brandName/phone/imgUrl, the dealership lists fill
 * brand/telephone/website/status; status "0" is under review, "1" approved.
 */
@Parcelize
data class DealershipItemEntity(
        var id: String = "",
        var name: String = "",
        var brand: String = "",
        var brandName: String = "",
        var telephone: String = "",
        var phone: String = "",
        var address: String = "",
        var website: String = "",
        var imgUrl: String = "",
        var status: String = ""
) : Parcelable {
    /**
     * Example: an empty brand and brandName "X" give "X"; a non-empty brand always wins.
     */
    val businessName: String get() = brand.ifEmpty { brandName }
    val phoneNumber: String get() = telephone.ifEmpty { phone }
    val approvedState: String get() = status
    val webUrl: String get() = website.ifEmpty { imgUrl }
}
