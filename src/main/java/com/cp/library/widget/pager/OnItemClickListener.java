package com.cp.library.widget.pager;

/**
 * Description : 图片点击回调
 */

public interface OnItemClickListener {
    // 单击
    void onItemClick(int position);
}
