/*
 * Returns an IncapableCause to reject a GIF and null to accept it; other types skip the check,
 * since needFiltering tests them against constraintTypes.
 */
package com.cp.picture.selector.utils

import android.content.Context
import android.graphics.BitmapFactory
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

/**
 * Keeps GIFs out of the picker when they are smaller than minWidth x minHeight pixels or larger than maxSize bytes.
 */
class GifSizeFilterUtils(private val minWidth: Int, private val minHeight: Int, private val maxSize: Int) : Filter() {

    override fun constraintTypes(): Set<MimeType> = setOf(MimeType.GIF)

    override fun filter(context: Context, item: Item): IncapableCause? {
        if (!needFiltering(context, item)) return null
        // Decodes only the width and height, not the pixels; a file that cannot be decoded sets
        // outWidth to -1, below any minWidth of 0 or more.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(item.path, bounds)
        if (bounds.outWidth < minWidth || bounds.outHeight < minHeight || item.size > maxSize) {
            // The size limit is shown in whole megabytes, rounded down: 5242880 bytes prints 5M.
            return IncapableCause("GIF 需至少 ${minWidth}x$minHeight 像素，且不超过 ${maxSize / 1024 / 1024}M")
        }
        return null
    }
}
