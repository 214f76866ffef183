/*
 * Interface a view holder implements so the drag helper can notify it when a drag starts and when
 * it ends.
 */
package com.cp.app.ui.widget.helper;

public interface OnDragVHListener {
    /**
     * Item被选中时候回调
     */
    void onItemSelected();

    /**
     * 拖拽结束时候回调
     */
    void onItemFinish();
}
