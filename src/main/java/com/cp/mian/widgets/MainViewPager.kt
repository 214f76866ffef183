/*
 * A ViewPager whose swipe paging can be switched off with setScanScroll. Page changes made from
 * code still work while it is off, and setCurrentItemNoAnimation jumps to a page without a smooth
 * scroll.
 */
package com.cp.mian.widgets

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 可禁止滑动的ViewPager
 */
class MainViewPager @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var isCanScroll = true//是否可以滑动

    fun setScanScroll(isCanScroll:Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is off, the short-circuit never calls the superclass, so the pager never
        // starts a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev)

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onTouchEvent(ev)
    }

    fun setCurrentItemNoAnimation(item:Int){
        this.setCurrentItem(item,false)
    }
}
