/*
 * RecyclerView view holder for a header row; its constructor binds no views, so callers assign the
 * public mAdBanner field themselves.
 */
package com.cp.app.ui.carloans.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cp.library.widget.pager.ADBanner;

public class HeadHolder extends RecyclerView.ViewHolder {

    public ADBanner mAdBanner;

    public HeadHolder(View itemView) {
        super(itemView);
    }
}
