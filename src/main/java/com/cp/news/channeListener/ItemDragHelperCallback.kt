/*
 * Allows dragging in all four directions and no swiping, and passes each step of a drag to the
 * adapter through OnItemMoveListener.
 */
package com.cp.news.channeListener

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper

/**
 * 频道拖动: 长按由适配器调用 startDrag 开始, 只在同类条目之间移动, 移动交给适配器
 */
class ItemDragHelperCallback : ItemTouchHelper.Callback() {

    interface OnItemMoveListener {
        fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (viewHolder.itemViewType != target.itemViewType) return false
        // An adapter that is not an OnItemMoveListener makes every move fail, so nothing is
        // reordered.
        val listener = recyclerView.adapter as? OnItemMoveListener ?: return false
        return listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * Off, so a drag starts only when code calls startDrag, as the adapter does on long click.
     */
    override fun isLongPressDragEnabled() = false
}
