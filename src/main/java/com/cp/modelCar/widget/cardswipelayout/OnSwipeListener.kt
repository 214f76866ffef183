/*
 * CardItemTouchHelperCallback calls onSwiping on each swipe frame, onSwiped after removing a
 * card's item, and onSwipedClear once the adapter is empty.
 */
package com.cp.modelCar.widget.cardswipelayout

import android.support.v7.widget.RecyclerView

/** What a card stack reports while its top card is dragged and once it is swiped away. */
interface OnSwipeListener<T> {
    /** ratio: how far the card has travelled, -1..1 (negative to the left). */
    fun onSwiping(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int)

    fun onSwiped(viewHolder: RecyclerView.ViewHolder, t: T, direction: Int)

    /** The last card is gone. */
    fun onSwipedClear()
}
