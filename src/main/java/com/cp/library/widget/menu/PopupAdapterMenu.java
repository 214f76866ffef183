/*
 * A focusable PopupWindow whose content is a list view made by the subclass's createListView,
 * called from this constructor. setAdapter must run before setItems has any effect; a tap hands
 * position and the adapter's item to the listener when both are set, then always closes the popup.
 */
package com.cp.library.widget.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import net.ellerix.library.base.BaseAdapter;

import java.util.List;

/**
 * A popup menu listing an adapter's items; a tap hands the item to the listener and closes the
 * menu. Subclasses choose the list's form.
 */
public abstract class PopupAdapterMenu extends PopupWindow {

    private final AbsListView mListView;
    private BaseAdapter mAdapter;
    private OnItemSelectListener mListener;

    public PopupAdapterMenu(Context context) {
        super(context);
        // createListView runs before the subclass constructor body, so it must not rely on
        // subclass fields.
        mListView = createListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null && mAdapter != null) {
                    mListener.onItemSelect(position, mAdapter.getItem(position));
                }
                dismiss();
            }
        });
        setContentView(mListView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set lets a touch outside or
        // the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract AbsListView createListView(Context context);

    public void setAdapter(BaseAdapter adapter) {
        mAdapter = adapter;
        mListView.setAdapter(adapter);
    }

    public void setItems(List items) {
        // Without an adapter the items are dropped.
        if (mAdapter != null) {
            mAdapter.setItems(items);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, Object item);
    }
}
