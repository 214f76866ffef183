package com.cp.provider.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * An image view drawn as a circle (user pictures).
 */
class NiceImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr) {
    private val mClip = Path()

    override fun onDraw(canvas: Canvas) {
        mClip.reset()
        mClip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(mClip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
