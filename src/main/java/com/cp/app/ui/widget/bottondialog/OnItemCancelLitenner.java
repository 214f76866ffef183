/*
 * Cancel callback that receives the position of an item.
 */
package com.cp.app.ui.widget.bottondialog;

/**
 * 带下标
 */
public interface OnItemCancelLitenner {
    public void cancel(int position);
}
