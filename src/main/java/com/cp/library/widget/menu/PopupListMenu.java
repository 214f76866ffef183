/*
 * Popup menu whose list is a plain android.widget.ListView, not the loadmore ListView; width and
 * height stay WRAP_CONTENT.
 */
package com.cp.library.widget.menu;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A popup menu of one column.
 */
public class PopupListMenu extends PopupAdapterMenu {

    public PopupListMenu(Context context) {
        super(context);
    }

    @Override
    protected AbsListView createListView(Context context) {
        return new ListView(context);
    }
}
