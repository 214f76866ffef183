/*
 * Callback with no arguments, run when the bottom dialog is cancelled.
 */
package com.cp.app.ui.widget.bottondialog;

/**
 * 取消监听
 */
public interface CancelLitenner {
    public void cancel();
}
