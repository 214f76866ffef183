/*
 * A thin AlertDialog subclass whose protected constructors only forward to the support
 * AlertDialog, so instances are created through subclasses or this package.
 */
package com.cp.library.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class BaseDialog extends AlertDialog {
    protected BaseDialog(Context context) {
        super(context);
    }

    protected BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
