/*
 * A Scroller with a decelerating curve that runs every scroll for its own fixed duration, whatever
 * its caller asks for. Installing it into a ViewPager by reflection makes each page change take
 * that long.
 */
package com.cp.game.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/**
 * Slows the pager's page change down to a fixed duration, so moving to the next question is seen.
 */
class QuestionViewPagerScroller(context: Context, private val duration: Int = 800) : Scroller(context, DecelerateInterpolator()) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The parameter hides the property of the same name, so writing this.duration is what
        // drops the requested time.
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    /** Puts this scroller into the pager (ViewPager keeps its scroller in the private field mScroller). */
    fun initViewPagerScroll(viewPager: ViewPager?) {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(viewPager, this)
        } catch (e: Exception) {
        }
    }
}
