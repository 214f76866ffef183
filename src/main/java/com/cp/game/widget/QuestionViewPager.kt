/*
 * A ViewPager whose swiping can be switched off. While disabled, both touch callbacks return false
 * without consulting ViewPager. Code can still change pages, with no animation, through
 * setCurrentItemNoAnimation.
 */
package com.cp.game.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 定义可以不能左右滑动的ViewPager
 */
class QuestionViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * 是否可以左右滑动
     */
    private var isCanScroll = true

    /**
     * 设置是否可以滑动
     */
    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    /**
     * 是否可以左右滑动
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The short-circuit keeps ViewPager from receiving events at all while disabled.
        return isCanScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onTouchEvent(ev)
    }

    /**
     * 不使用动画切换页面
     */
    fun setCurrentItemNoAnimation(itme: Int) {
        super.setCurrentItem(itme, false)
    }
}
