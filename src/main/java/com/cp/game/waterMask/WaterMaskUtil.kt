/*
 * Renders a view straight into a new bitmap, without attaching it to a window.
 */
package com.cp.game.waterMask

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object WaterMaskUtil {
    /** Draws a view that is not on screen: measured at its layout width (its height as it needs), laid out, drawn. */
    @JvmStatic
    fun convertViewToBitmap(view: View): Bitmap {
        // A positive layout width wins. MATCH_PARENT and WRAP_CONTENT are negative, so they, like
        // missing layout params, fall back to the screen width; for example, WRAP_CONTENT measures
        // at 1080 on a 1080 px display.
        val width = view.layoutParams?.width?.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The height is at least 1, because createBitmap rejects a zero height.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, Math.max(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
