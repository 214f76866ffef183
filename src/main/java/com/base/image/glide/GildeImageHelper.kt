/*
 * Supplies colour resource ids for load errors and placeholders, plus a random translucent colour
 * drawable, through one lazily created shared instance.
 */
package com.base.image.glide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.base.R

class GildeImageHelper {
    /**
     * @return 加载错误显示的图片
     */
    fun defaltErrorPicture(): Int {
        return R.color.base_image_load_error
    }

    /**
     * @return 默认的占位图片
     */
    fun defaultPlaceholderColor(): Int {
        return R.color.base_image_load_placeholder
    }

    /**
     * 随机生成占位图片
     */
    fun placeholderColorForColours(): ColorDrawable {
        // The alpha is (0.3 * 255).toInt() = 76. Each channel is Math.random() * 240 truncated, so
        // it falls between 0 and 239 and never reaches full brightness.
        val color = Color.argb(
                (0.3f * 255).toInt(), (Math.random() * 240).toInt(),
                (Math.random() * 240).toInt(), (Math.random() * 240).toInt()
        )
        return ColorDrawable(color)
    }

    companion object {
        /** The same instance, for callers written the Java way. */
        @JvmName("getInstanceOf")
        fun getInstance() = instance

        val instance by lazy {
            GildeImageHelper()
        }
    }
}
