/*
 * A Glide bitmap transformation that rounds the corners rather than cropping to a circle; equal
 * radii give equal keys, so Glide can reuse cached results.
 */
package com.base.image.glide

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the image's corners with a radius of roundDp.
 */
class CircleTransform(private val roundDp: Float) : BitmapTransformation() {
    /**
     * Converts dp to pixels, rounded to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5
     * = 14.25, which truncates to 14.
     */
    private val radiusPx: Int = (roundDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            TransformationUtils.roundedCorners(pool, toTransform, radiusPx)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes the pixel radius, so cached images with different radii are kept apart.
        messageDigest.update("com.base.image.glide.CircleTransform$radiusPx".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CircleTransform && other.radiusPx == radiusPx

    override fun hashCode(): Int = "com.base.image.glide.CircleTransform".hashCode() + radiusPx
}
