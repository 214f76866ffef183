package com.cp.provider.widget

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * A pull-to-refresh layout that leaves mostly horizontal drags to its children (pagers, banners).
 */
class VerticalSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        SwipeRefreshLayout(context, attrs) {
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mStartX = 0f
    private var mStartY = 0f
    private var mHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x
                mStartY = ev.y
                mHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (mHorizontalDrag) return false
                val dx = Math.abs(ev.x - mStartX)
                val dy = Math.abs(ev.y - mStartY)
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mHorizontalDrag = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
