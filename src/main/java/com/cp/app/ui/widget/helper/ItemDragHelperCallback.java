package com.cp.app.ui.widget.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 拖拽排序实现接口
 */

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {


    /**
     * 官方文档
     * <p>
     * Should return a composite flag which defines the enabled move directions in each state (idle, swiping, dragging).
     * <p>
     * Instead of composing this flag manually, you can use {@link #makeMovementFlags(int, int)} or {@link #makeFlag(int, int)}.
     * <p>
     * This flag is composed of 3 sets of 8 bits, where first 8 bits are for IDLE state, next 8 bits are for SWIPE state and third 8 bits are for DRAG state. Each 8 bit sections can be constructed by simply OR'ing direction flags defined in {@link ItemTouchHelper}.
     * <p>
     * For example, if you want it to allow swiping LEFT and RIGHT but only allow starting to swipe by swiping RIGHT, you can return:
     * <pre>
     *      makeFlag(ACTION_STATE_IDLE, RIGHT) | makeFlag(ACTION_STATE_SWIPE, LEFT | RIGHT);
     * </pre>
     * This means, allow right movement while IDLE and allow right and left movement while swiping.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     * @see #makeMovementFlags(int, int)
     * @see #makeFlag(int, int)
     */


    /**
     * 这个方法志在干什么？排除 Item 的滑动动作
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Called when ItemTouchHelper wants to move the dragged item from its old position to the new position.
     * <p>
     * If this method returns true, ItemTouchHelper assumes {@code viewHolder} has been moved to the adapter position of {@code target} ViewHolder ({@link RecyclerView.ViewHolder#getAdapterPosition()} will return {@code target.getAdapterPosition()} and now {@code target} ViewHolder is expected to hold the {@code viewHolder}</p>
     * <p>
     * If you don't support drag &amp; drop, this method will never be called.</p>
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder which is being dragged by the user.
     * @param target       The ViewHolder over which the currently active item is being dragged.
     * @return True if the {@code viewHolder} has been moved to the adapter position of {@code target}.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        /**核心操作的分离 适配器和监听源 只需要调用同一个接口*/
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * Called when a ViewHolder is swiped by the user.
     * <p>
     * If you are returning relative directions ({@link ItemTouchHelper#START} , {@link ItemTouchHelper#END}) from the
     * {@link #getMovementFlags(RecyclerView, RecyclerView.ViewHolder)} method, this method
     * will also use relative directions. Otherwise, it will use absolute directions.</p>
     * <p>
     * If you don't support swiping, this method will never be called.</p> <p>
     * ItemTouchHelper will keep a reference to the View until it is detached from
     * RecyclerView.
     * As soon as it is detached, ItemTouchHelper will call
     * {@link #clearView(RecyclerView, RecyclerView.ViewHolder)}.
     *
     * @param viewHolder The ViewHolder which has been swiped by the user.
     * @param direction  The direction to which the ViewHolder is swiped. It is one of
     *                   {@link ItemTouchHelper#UP}, {@link ItemTouchHelper#DOWN},
     *                   {@link ItemTouchHelper#LEFT} or {@link ItemTouchHelper#RIGHT}. If your
     *                   {@link #getMovementFlags(RecyclerView, RecyclerView.ViewHolder)}
     *                   method
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 适配节点
     * 状态改变
     *
     * @param viewHolder
     * @param actionState ItemTouchHelper.ACTION_STATE_IDLE
     *                    ItemTouchHelper.ACTION_STATE_DRAG
     *                    ItemTouchHelper.ACTION_STATE_SWIPE
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {
                OnDragVHListener holder = (OnDragVHListener) viewHolder;
                holder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 适配节点
     * 释放
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            OnDragVHListener holder = (OnDragVHListener) viewHolder;
            holder.onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * 和下一个方法 请优先使用 长按的方式替代拖拽事件
     */
    @Override
    public boolean isLongPressDragEnabled() {

        return false;
    }


    /**
     * 官方
     * Returns whether ItemTouchHelper should start a swipe operation if a pointer is swiped over the View.
     * <p>
     * By default, ItemTouchHelper starts swipe on initial long press.
     * For example, if you don't allow swiping items in {@link #getMovementFlags(RecyclerView, RecyclerView.ViewHolder)}, you may want to disable this.
     * <p>
     * Note that in order to perform swipe, you still need to override {@link #getMovementFlags(RecyclerView, RecyclerView.ViewHolder)} and {@link #onSwiped(RecyclerView.ViewHolder, int)}.
     *
     * @return True if ItemTouchHelper should start swiping an item when user swipes a pointer over the View,
     * false otherwise.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
