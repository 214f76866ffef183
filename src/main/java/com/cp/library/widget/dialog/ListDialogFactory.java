/*
 * Makes ListDialog instances: the title travels in the arguments Bundle under "title", while
 * adapter and listener are set straight on the dialog. Every path ends in create(adapter,
 * listener, title); the other names only forward to it.
 */
package com.cp.library.widget.dialog;

import android.os.Bundle;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

/**
 * Builds menu dialogs ({@link ListDialog}) from an adapter, optional items and an optional title.
 */
public class ListDialogFactory {

    /** Items, when given, replace the adapter's items. */
    public static ListDialog create(BaseAdapter adapter, List items, ListDialog.OnItemSelectedListener listener) {
        // A null items list leaves the adapter's current items in place.
        if (items != null) {
            adapter.setItems(items);
        }
        // This form always passes a null title.
        return create(adapter, listener, null);
    }

    /** A dialog whose title row shows the given title (hidden when empty). */
    public static ListDialog create(BaseAdapter adapter, ListDialog.OnItemSelectedListener listener, String title) {
        ListDialog dialog = new ListDialog();
        Bundle args = new Bundle();
        // A null title is stored as null under the key.
        args.putString("title", title);
        dialog.setArguments(args);
        dialog.setAdapter(adapter);
        dialog.setOnItemSelectedListener(listener);
        return dialog;
    }

    public static ListDialog createListDialog(BaseAdapter adapter, List items, ListDialog.OnItemSelectedListener listener) {
        return create(adapter, items, listener);
    }

    public static ListDialog createTitledListDialog(BaseAdapter adapter, ListDialog.OnItemSelectedListener listener, String title) {
        return create(adapter, listener, title);
    }
}
