/*
 * Keeps a pinned title bar over a RecyclerView in step with scrolling. It tracks the first visible
 * position and hides the bar while that position is before firstTitleIndex. Whenever the first
 * position changes, it tells the listener so the caller can refresh the bar's content. When the
 * next item is a TitleItemViewModel, the bar slides up as that title reaches it.
 */
package com.cp.car.ui.fragment.brandsList.helper

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.base.ext.hide
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel

/**
 * 悬停item
 */

class StickyBarHelper(private val mStickyBarLayout: ViewGroup) {
    /**
     * Last first-visible position seen. It starts at 0 and changes only in onScrolled.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Stays 0 until the first scroll state change reads the bar's height.
     */
    private var mStickyBarHeight: Int = 0
    private var firstTitleIndex: Int = 0

    init {
        mStickyBarLayout.hide()
    }

    /**
     * Positions below this index hide the bar. The default 0 shows it from the first item on.
     */
    fun setFirstTitleIndex(firstTitleIndex: Int) {
        this.firstTitleIndex = firstTitleIndex
    }

    interface StickyBarViewLinstener {
        fun changDate(currentPosition: Int)
    }

    fun initRecyclerView(recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager, adapter: RecyclerMVVMAdapter<*>, listener: (currentPosition: Int) -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mStickyBarHeight = mStickyBarLayout.height
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Any exception is swallowed, such as reading past the end of allData at the last
                // item. The rest of that scroll callback is then skipped.
                try {
                    if (mCurrentPosition < firstTitleIndex) {
                        hide()
                    }
                    if (adapter.allData[mCurrentPosition + 1] is TitleItemViewModel) {
                        val nextView = linearLayoutManager.findViewByPosition(mCurrentPosition + 1)
                        nextView?.apply {
                            // With bar height 100 and next title top 40, y becomes -60. At top
                            // 120, y goes back to 0.
                            if (top <= mStickyBarHeight) {
                                mStickyBarLayout.y = -(mStickyBarHeight - top).toFloat()
                            } else {
                                mStickyBarLayout.y = 0F
                            }
                        }
                    }
                    // Only a change of first visible item resets the offset, sets visibility and
                    // calls the listener. Plain scrolling inside one item only moves the bar.
                    if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                        mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        mStickyBarLayout.y = 0F
                        if (mCurrentPosition < firstTitleIndex) {
                            hide()
                        } else {
                            show()
                        }
                        listener(mCurrentPosition)
                    }
                } catch (e: Exception) {
                }

            }
        })
    }

    private fun show() {
        mStickyBarLayout.visibility = View.VISIBLE
    }

    private fun hide() {
        mStickyBarLayout.visibility = View.GONE
    }

}
