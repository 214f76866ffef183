/*
 * Holds search filters as min/max pairs for height, bust, waist, hips and income, plus a lone
 * education minimum. Mutable fields let callers fill it step by step before parcelling.
 */
package com.cp.modelCar.entity.requestAPI

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SearchReslutRequestEntity(
        var heightMin: Int = 0,
        var heightMax: Int = 0,
        var bustMin: Int = 0,
        var bustMax: Int = 0,
        var waistMin: Int = 0,
        var waistMax: Int = 0,
        var hipsMin: Int = 0,
        var hipsMax: Int = 0,
        var incomeMin: Int = 0,
        var incomeMax: Int = 0,
        var eduMin: Int = 0
) : Parcelable
