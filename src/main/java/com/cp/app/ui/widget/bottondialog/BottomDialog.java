/*
 * A builder for a bottom choice sheet: setters store a title, the items with their click listener
 * and a cancel listener, and each returns the builder for chaining. show() then builds a new
 * Dialog from the stored values each time it is called. An item tap dismisses the sheet and passes
 * the item on, while the cancel row, back key or any other cancel reaches only the cancel
 * listener.
 */
package com.cp.app.ui.widget.bottondialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * A choice sheet at the bottom of the screen: a title, one row per item and a cancel row. A tap
 * on an item hands it to the listener and closes the sheet; cancelling tells the cancel listener.
 */
public class BottomDialog {

    /**
     * Used to build the Dialog and its rows, so it must be able to host a dialog window.
     */
    private final Context mContext;
    private String mTitle;
    private int mStyle;
    private List<BottomDialogItem> mItems;
    private OnItemClickListener mListener;
    private CancelLitenner mCancelListener;

    public BottomDialog(Context context) {
        mContext = context;
    }

    /**
     * Null leaves the sheet without a title row.
     */
    public BottomDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * title, layoutType, setMode, orientation, layout and items are other names for the plain
     * setters and store the same fields.
     */
    public BottomDialog title(String title) {
        return setTitle(title);
    }

    /** 0: items in a list; other values: the same list (kept for the callers' layout choice). */
    public BottomDialog setStyle(int style) {
        mStyle = style;
        return this;
    }

    public BottomDialog layoutType(int type) {
        return setStyle(type);
    }

    public BottomDialog setMode(int mode) {
        return setStyle(mode);
    }

    public BottomDialog orientation(int orientation) {
        return setStyle(orientation);
    }

    public BottomDialog layout(int layout) {
        return setStyle(layout);
    }

    /**
     * The list is kept by reference, so changes to it before show() appear in the sheet. Null
     * gives a sheet with only the title and the cancel row.
     */
    public BottomDialog setItems(List<BottomDialogItem> items, OnItemClickListener listener) {
        mItems = items;
        mListener = listener;
        return this;
    }

    public BottomDialog items(List<BottomDialogItem> items, OnItemClickListener listener) {
        return setItems(items, listener);
    }

    public BottomDialog setCancelListener(CancelLitenner listener) {
        mCancelListener = listener;
        return this;
    }

    public BottomDialog cancelListener(CancelLitenner listener) {
        return setCancelListener(listener);
    }

    public BottomDialog onCancel(CancelLitenner listener) {
        return setCancelListener(listener);
    }

    /**
     * Builds a new Dialog on every call, so calling it twice shows two sheets.
     */
    public Dialog show() {
        final Dialog dialog = new Dialog(mContext);
        // Removes the window title bar, so the title row below is the only heading.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // The title row is grey and the item rows are dark, so the title reads as a heading.
        if (mTitle != null) list.addView(row(mTitle, 0xFF999999));
        if (mItems != null) {
            for (final BottomDialogItem item : mItems) {
                // Each row captures its own item, so the listener receives the item that was
                // tapped.
                TextView row = row(item.getTitle(), 0xFF333333);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() does not fire the OnCancelListener, so choosing an item never
                        // also reports a cancel.
                        dialog.dismiss();
                        if (mListener != null) mListener.click(item);
                    }
                });
                list.addView(row);
            }
        }
        // The cancel row always comes last, even when there are no items.
        TextView cancel = row("取消", 0xFF333333);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so this row reaches the same OnCancelListener as
                // the back key.
                dialog.cancel();
            }
        });
        list.addView(cancel);
        // The one place the cancel listener is called, whichever way the dialog was cancelled.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mCancelListener != null) mCancelListener.cancel();
            }
        });
        // Wrapping the rows in a ScrollView keeps a long item list reachable on short screens.
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(list);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        // Gravity and size are set only when the dialog has a window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, and as tall as the rows need, at the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    /**
     * A centred text row with 14 dp of padding, for example 42 px at density 3, shared by the
     * title, item and cancel rows.
     */
    private TextView row(String text, int color) {
        TextView row = new TextView(mContext);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(color);
        row.setText(text);
        return row;
    }
}
