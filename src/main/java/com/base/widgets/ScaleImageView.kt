/*
 * Sets an ImageView's height as a ratio of a width that defaults to the window width.
 */
package com.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.base.utils.DensityUtils

/**
 * 根据屏幕最大宽度来设置图片高度的Imageview
 */
class ScaleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    fun setScaleSize(x: Int, y: Int, width: Int = DensityUtils.windowsWidth()): ImageView {
        var params = layoutParams
        // Integer math: width 1080, x 9, y 16 gives 9720/16 = 607, and y of 0 throws; existing
        // params keep their own width.
        val height = width * x / y
        if (params != null) {
            params.height = height
        } else {
            params = ViewGroup.LayoutParams(width, height)
        }
        layoutParams = params
        return this
    }
}
