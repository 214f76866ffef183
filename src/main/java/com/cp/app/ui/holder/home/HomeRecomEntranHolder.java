/*
 * RecyclerView holder that finds an entrance's icon and label views once and exposes them as
 * public final fields for the adapter to fill.
 */
package com.cp.app.ui.holder.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;

/**
 * Entrance of the guide area: icon and name.
 */
public class HomeRecomEntranHolder extends RecyclerView.ViewHolder {
    public final ImageView entranImager;
    public final TextView entranText;

    public HomeRecomEntranHolder(View itemView) {
        super(itemView);
        entranImager = (ImageView) itemView.findViewById(R.id.entrance_image);
        entranText = (TextView) itemView.findViewById(R.id.entrance_text);
    }
}
