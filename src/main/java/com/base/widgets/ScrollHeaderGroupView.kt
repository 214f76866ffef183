/*
 * Stacks its children vertically and declares the interface its pages implement to hand over their
 * scrolling list and their empty state.
 */
package com.base.widgets

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical group of a header and paged lists below it; each page tells which list scrolls.
 */
class ScrollHeaderGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    init {
        // Runs after LinearLayout has read the XML attributes, so it overrides any orientation set
        // there.
        orientation = VERTICAL
    }

    /** A page of the group. */
    interface NestedScrollViewProvider {
        /** The list that scrolls in this page. */
        fun getNestedScrollView(): RecyclerView?

        /** True while the page has nothing to show. */
        fun isNoData(): Boolean
    }
}
