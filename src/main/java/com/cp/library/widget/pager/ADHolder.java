/*
 * Contract for one banner page: createView builds the page's view from a context, and UpdateUI
 * fills it for a data item at a position, given the hosting fragment.
 */
package com.cp.library.widget.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Makes and fills the view of one banner page.
 */
public interface ADHolder<T> {

    View createView(Context context);

    void UpdateUI(Fragment fragment, int position, T data);
}
