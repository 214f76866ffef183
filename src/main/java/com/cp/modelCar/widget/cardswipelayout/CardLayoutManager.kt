/*
 * Keeps at most SHOW_COUNT items on screen as a centred pile: every layout pass scraps all views
 * and adds the deepest card first, so item 0 is drawn on top. Lower cards are shrunk and moved
 * down to show their edges, and only item 0's view hands a touch to touchHelper.startSwipe.
 */
package com.cp.modelCar.widget.cardswipelayout

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.MotionEvent
import android.view.ViewGroup

/**
 * Lays the first few cards on top of each other, the first one on top; touching the top card
 * starts a swipe through the ItemTouchHelper.
 */
class CardLayoutManager(private val recyclerView: RecyclerView, private val touchHelper: ItemTouchHelper) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = Math.min(itemCount, SHOW_COUNT)
        // The deepest card is added first so the first item is drawn on top.
        for (position in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val left = (width - getDecoratedMeasuredWidth(view)) / 2
            val top = (height - getDecoratedMeasuredHeight(view)) / 2
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
            // Example: positions 0, 1 and 2 get scales 1, 0.95 and 0.9; with a measured height of
            // 1000 px they sit 0, 40 and 80 px lower.
            val scale = 1f - position * 0.05f
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = position * view.measuredHeight * 0.04f
            if (position == 0) {
                view.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        touchHelper.startSwipe(recyclerView.getChildViewHolder(v))
                    }
                    // Returning false leaves the touch unconsumed, so the view still receives it.
                    false
                }
            } else {
                // Views are reused across positions, so a former top card must drop its swipe
                // listener.
                view.setOnTouchListener(null)
            }
        }
    }

    companion object {
        const val SHOW_COUNT = 3
    }
}
