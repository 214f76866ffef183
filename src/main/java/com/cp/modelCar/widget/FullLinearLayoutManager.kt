/*
 * A PagerSnapHelper makes every scroll settle on a single item, and the manager reports what
 * happens through OnViewPagerListener. scrollVerticallyBy records the last scroll delta in drift,
 * which sets the direction reported when a child leaves. When scrolling goes idle, the snapped
 * item is reported as selected.
 */
package com.cp.modelCar.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * A vertical list whose items each fill the screen and snap like pages; tells a listener which
 * page was selected or released.
 */
class FullLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    interface OnViewPagerListener {
        fun onInitComplete()
        fun onPageRelease(isNext: Boolean, position: Int)
        fun onPageSelected(position: Int, isBottom: Boolean)
    }

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The last dy passed to scrollVerticallyBy; positive moves toward later items, negative toward
     * earlier ones.
     */
    private var drift = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // Fires whenever an attach leaves exactly one child laid out, as when the first
                // page appears.
                if (childCount == 1) listener?.onInitComplete()
            }

            override fun onChildViewDetachedFromWindow(child: View) {
                // isNext is true when the last scroll moved forward or did not move.
                listener?.onPageRelease(drift >= 0, getPosition(child))
            }
        })
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            // isBottom is true when the snapped item is the last one, e.g. position 4 of 5 items.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
