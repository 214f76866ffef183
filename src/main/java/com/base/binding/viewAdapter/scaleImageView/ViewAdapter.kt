/*
 * Sets the shape ratio of a ScaleImageView from scaleX, scaleY and an optional scaleWidth
 * attribute.
 */
package com.base.binding.viewAdapter.scaleImageView

import android.databinding.BindingAdapter
import com.base.widgets.ScaleImageView

/**
 * 图片更改形状  依赖 ScaleImageView
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("scaleX", "scaleY", "scaleWidth"),
            requireAll = false)
    fun setScale(imageView: ScaleImageView, scaleX: Int, scaleY: Int, scaleWidth: Int) {
        // An unset scaleWidth arrives as 0, so the two-argument overload is used. Unset scaleX and
        // scaleY likewise pass 0.
        if (scaleWidth > 0) {
            imageView.setScaleSize(scaleX, scaleY, scaleWidth)
        } else {
            imageView.setScaleSize(scaleX, scaleY)
        }
    }

}
