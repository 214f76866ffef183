/*
 * Popup menu whose list is a four-column GridView, with the width changed to MATCH_PARENT after
 * the base constructor set WRAP_CONTENT.
 */
package com.cp.library.widget.menu;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * A popup menu of items in rows of four, as wide as the screen.
 */
public class PopupGridMenu extends PopupAdapterMenu {

    public PopupGridMenu(Context context) {
        super(context);
        // Must follow super(), which sets WRAP_CONTENT.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected AbsListView createListView(Context context) {
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        return grid;
    }
}
