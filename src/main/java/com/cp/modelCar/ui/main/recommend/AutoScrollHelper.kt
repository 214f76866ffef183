/*
 * Advances a ViewPager by one page every three seconds until it is stopped. A Timer thread fires
 * the task, which posts the page change to a Handler so that the change runs on the thread that
 * built the helper. The pager is reached only through a weak reference.
 */
package com.cp.modelCar.ui.main.recommend

import android.os.Handler
import android.support.v4.view.ViewPager

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class AutoScrollHelper(viewPager: ViewPager) {
    private var mVRViewPager: WeakReference<ViewPager>? = WeakReference(viewPager)
    private val hander = Handler()
    private val timer = Timer()
    private var timerTask: TimerTask? = MyTimerTask(hander, mVRViewPager)
    fun startScroll() {
        timer.schedule(timerTask, DISPLAY_TIME, DISPLAY_TIME)
    }

    fun stopScroll() {
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        timerTask = null
        if (mVRViewPager != null) mVRViewPager!!.clear()
        mVRViewPager = null
    }

    companion object {
        const val DISPLAY_TIME = 3000L //间隔时间
    }

    private class MyTimerTask(val hander: Handler, val mVRViewPager: WeakReference<ViewPager>?) : TimerTask() {

        override fun run() {
            // Posting moves the page change off the Timer's background thread and onto the
            // Handler's looper.
            hander.post {
                if (mVRViewPager != null) {
                    val viewPager = mVRViewPager.get()
                    viewPager?.setCurrentItem(viewPager.currentItem + 1, true)
                }
            }
        }
    }
}
