/*
 * Snap helper for a RecyclerView that snaps one page at a time. It keeps the last target position
 * and shows a short toast whenever a fling or scroll settles on a different position.
 */
package com.cp.modelCar.utils.helper

import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.base.utils.ToastUtils

class VideoPagerSnapHelper(private val mVideoId :Int) : PagerSnapHelper() {
    /**
     * 当前Item的位置
     */
    private var mCurrentPostition = -1

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Only a change of target position shows the toast; the stored value starts at -1 and is
        // updated before showing it.
        if (mCurrentPostition != position) {
            mCurrentPostition = position
            ToastUtils.showShort("滑到到 $position 位置")
        }
        return position
    }

    /**
     * Passes straight to the parent's lookup of the view to snap to, with no extra handling.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return super.findSnapView(layoutManager)
    }
}
