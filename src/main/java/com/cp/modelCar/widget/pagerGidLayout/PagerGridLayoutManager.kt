/*
 * Makes GridLayoutManager show whole pages by forcing each child's size; spans count rows when
 * pages run sideways and columns when they run downwards.
 */
package com.cp.modelCar.widget.pagerGidLayout

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * A grid of rows x columns per page. pagerOrientation 1 lays the pages out sideways (each item
 * takes 1/columns of the width), 0 downwards (each item takes 1/rows of the height).
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int, pagerOrientation: Int) :
    GridLayoutManager(null, if (pagerOrientation == 1) rows else columns,
        if (pagerOrientation == 1) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (lp != null && width > 0 && height > 0) {
            // Example: 1080 px wide with 4 columns gives 270 px items; before the first measure, a
            // size of 0 leaves the params as they are.
            if (orientation == LinearLayoutManager.HORIZONTAL) lp.width = width / columns else lp.height = height / rows
        }
        return super.checkLayoutParams(lp)
    }
}
