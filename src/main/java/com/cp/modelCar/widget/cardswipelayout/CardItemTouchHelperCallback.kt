/*
 * Turns a sideways swipe into removal of the item from the RecyclerArrayAdapter, and reports each
 * drag frame and each removal to an optional OnSwipeListener. CardLayoutManager starts every swipe
 * from a touch on the top card. After a removal the whole list is refreshed, so the pile is laid
 * out again from the next item.
 */
package com.cp.modelCar.widget.cardswipelayout

import android.graphics.Canvas
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter

/**
 * Lets the top card of a CardLayoutManager stack be swiped left or right; a swiped card leaves the
 * adapter and is reported to the listener.
 */
class CardItemTouchHelperCallback<T>(private val adapter: RecyclerArrayAdapter<T>) : ItemTouchHelper.Callback() {

    private var listener: OnSwipeListener<T>? = null

    fun setOnSwipedListener(listener: OnSwipeListener<T>) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val layoutManager = recyclerView.layoutManager
        // Under any other layout manager both flag sets are 0, so nothing can be swiped or
        // dragged.
        val swipeFlags = if (layoutManager is CardLayoutManager) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.setOnTouchListener(null)
        val position = viewHolder.adapterPosition
        val data = adapter.getAllData()
        // adapterPosition is -1 once the holder has left the adapter; such a swipe, or one past
        // the end, removes and reports nothing.
        if (position < 0 || position >= data.size) return
        val item = data[position]
        adapter.remove(item)
        adapter.notifyDataSetChanged()
        listener?.onSwiped(viewHolder, item, direction)
        // Runs after onSwiped, so removing the last card reports both calls in that order.
        if (adapter.getAllData().isEmpty()) listener?.onSwipedClear()
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val threshold = recyclerView.width * getSwipeThreshold(viewHolder)
            // Example: width 1000 and the default swipe threshold 0.5 give 500; dX -250 yields
            // ratio -0.5 and LEFT, and dX 800 is held at 1.
            val ratio = (dX / threshold).coerceIn(-1f, 1f)
            val direction = if (dX < 0) ItemTouchHelper.LEFT else if (dX > 0) ItemTouchHelper.RIGHT else 0
            listener?.onSwiping(viewHolder, ratio, direction)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }
}
