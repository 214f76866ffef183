/*
 * Handles every touch on the board itself. A down picks the piece under the finger and raises it,
 * moves shift it by translation, and an up over another piece swaps the two pieces' layout params,
 * which moves each into the other's place. The slot list is captured once, on the first touch, so
 * all pieces must be added before then. Raising a piece reorders the children, which is why
 * positions are kept in slots rather than read from child indices.
 */
package com.cp.game.widget.drag

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * The puzzle board: a piece dragged onto another changes places with it, and the callback hears which two slots
 * (in the order the pieces were added) were exchanged.
 */
class DragFrameLayout(context: Context) : FrameLayout(context) {

    interface Callback {
        fun exchange(formIndex: Int, toIndex: Int)
    }

    var callback: Callback? = null

    private var mItemWidth = 0
    private var mDragged: View? = null
    private var mDownX = 0f
    private var mDownY = 0f

    fun initAnimatiorItem(itemWidth: Int) {
        mItemWidth = itemWidth
    }

    /** The piece in each slot. */
    private val slots: MutableList<View> by lazy { (0 until childCount).map { getChildAt(it) }.toMutableList() }

    /**
     * Intercepting everything keeps the whole gesture in onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDragged = pieceAt(event.x, event.y)
                mDownX = event.x
                mDownY = event.y
                mDragged?.bringToFront()
            }
            MotionEvent.ACTION_MOVE -> mDragged?.apply {
                translationX = event.x - mDownX
                translationY = event.y - mDownY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dragged = mDragged ?: return true
                dragged.translationX = 0f
                dragged.translationY = 0f
                mDragged = null
                // The dragged piece is skipped because its layout bounds still cover its own slot;
                // the first other piece under the drop point, in slot order, wins.
                val target = slots.firstOrNull { it !== dragged && it.contains(event.x, event.y) }
                // A cancel only returns the piece to its place.
                if (target != null && event.action == MotionEvent.ACTION_UP) swap(dragged, target)
            }
        }
        return true
    }

    private fun View.contains(x: Float, y: Float) = x >= left && x < right && y >= top && y < bottom

    private fun pieceAt(x: Float, y: Float) = slots.firstOrNull { it.contains(x, y) }

    /** Exchanges the places of two pieces. */
    fun swap(from: View, to: View) {
        // Both views must be in slots, or an index is -1. Example: with A, B, C in slots 0, 1, 2,
        // dropping A on C gives C, B, A and exchange(0, 2).
        val fromIndex = slots.indexOf(from)
        val toIndex = slots.indexOf(to)
        val params = from.layoutParams
        from.layoutParams = to.layoutParams
        to.layoutParams = params
        slots[fromIndex] = to
        slots[toIndex] = from
        callback?.exchange(fromIndex, toIndex)
    }
}
