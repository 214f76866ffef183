/*
 * setListener creates one instance, which watches the decor view's global layouts and compares the
 * visible window height with a stored baseline. The first layout only records the baseline. Later
 * shifts past the threshold report a show or hide with the difference and move the baseline.
 */
package com.cp.modelCar.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells a listener when the soft keyboard comes up or goes down, by watching how much of the
 * window's content stays visible.
 */
class SoftKeyBoardListener private constructor(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            // A change of more than 200 px is taken as the keyboard opening or closing.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // For example, with a baseline of 1920 and a keyboard leaving 1100, the drop of
                // 820 gives keyBoardShow(820) and a new baseline of 1100; returning to 1920 gives
                // keyBoardHide(820). Shifts of 200 or less leave the baseline unchanged.
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            // Each call adds another layout listener to the same decor view, and that registration
            // keeps the new instance alive.
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
