package com.cp.app.ui.widget.helper;

public interface OnItemMoveListener {

    /**
     * Item数据位置交换
     *
     * @param fromPosition 起点位置
     * @param toPosition   终点位置
     */
    void onItemMove(int fromPosition, int toPosition);
}
