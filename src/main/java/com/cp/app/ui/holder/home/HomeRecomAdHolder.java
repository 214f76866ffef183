/*
 * RecyclerView holder that looks up the ad row's root, picture and text views once when it is
 * created and exposes them as public final fields for the adapter to fill.
 */
package com.cp.app.ui.holder.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;

/**
 * Advert row of a recommended group: its picture and title.
 */
public class HomeRecomAdHolder extends RecyclerView.ViewHolder {
    public final View adItemRoot;
    public final ImageView showAd;
    public final TextView adText;

    public HomeRecomAdHolder(View itemView) {
        super(itemView);
        adItemRoot = itemView.findViewById(R.id.ad_item_root);
        showAd = (ImageView) itemView.findViewById(R.id.show_ad);
        adText = (TextView) itemView.findViewById(R.id.ad_text);
    }
}
