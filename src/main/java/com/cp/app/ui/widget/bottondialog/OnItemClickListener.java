/*
 * Callback that receives the BottomDialogItem that was clicked.
 */
package com.cp.app.ui.widget.bottondialog;

/**
 * 点击事件
 */
public interface OnItemClickListener {
    public void click(BottomDialogItem item);
}
