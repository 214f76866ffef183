/*
 * Adds nothing to the base holder, so the adapter reaches the banner through itemView.
 */
package com.cp.app.ui.holder.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Banner row: the item view is the banner itself.
 */
public class RecyvlerViewBannerHolder extends RecyclerView.ViewHolder {
    public RecyvlerViewBannerHolder(View itemView) {
        super(itemView);
    }
}
