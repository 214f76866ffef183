/*
 * Applies the offsets to headers, footers and load-more rows too, and bottom defaults to 0, so
 * with the default, stacked rows are separated by top alone.
 */
package com.base.widgets.recyclerView.decoration

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * The same margins (px) around every row.
 */
class DefaultItemDecoration(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int = 0) :
        RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
