/*
 * Converts between dp and px for Int, Float and Double, each delegating to DensityUtils.
 */
package com.base.ext

import com.base.utils.DensityUtils

/**
 * dp转 px
 */
fun Int.toPx(): Int {
    return DensityUtils.dp2px(this.toFloat())
}

fun Float.toPx(): Float {
    // dp2px yields an Int, so Float and Double results are whole pixel counts.
    return DensityUtils.dp2px(this).toFloat()
}

fun Double.toPx(): Double {
    return DensityUtils.dp2px(this.toFloat()).toDouble()
}

/**
 *  px转 dp
 */
fun Int.toDp(): Int {
    // toInt truncates px2dp's Float, e.g. 2.7 becomes 2.
    return DensityUtils.px2dp(this.toFloat()).toInt()
}

fun Float.toDp(): Float {
    return DensityUtils.px2dp(this)
}

fun Double.toDp(): Double {
    return DensityUtils.px2dp(this.toFloat()).toDouble()
}
