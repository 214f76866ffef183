/*
 * Draws a single ring arc sized to the view. setData and updateRingColor change the state, then
 * call invalidate so that the next onDraw repaints the ring.
 */
package com.cp.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The answer timer: a ring whose arc shows the time left, from 100 (full) down to 0.
 */
class CompletedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var mProgress = 100f
    private val mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * resources.displayMetrics.density
        color = Color.parseColor("#FF43A047")
    }
    private val mOval = RectF()

    fun setData(progress: Float) {
        // Out-of-range input is clamped; for example, 150 draws as 100.
        mProgress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun updateRingColor(color: Int) {
        mRingPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets the oval by half the stroke width so the stroke, which is centred on the oval's
        // edge, is not clipped at the view bounds.
        val inset = mRingPaint.strokeWidth / 2
        mOval.set(inset, inset, width - inset, height - inset)
        // Starts at -90 degrees, the top, and sweeps clockwise; for example, progress 25 gives a
        // 90 degree arc.
        canvas.drawArc(mOval, -90f, 360f * mProgress / 100f, false, mRingPaint)
    }
}
