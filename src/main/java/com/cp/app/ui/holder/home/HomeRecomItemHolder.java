/*
 * RecyclerView holder for a recommended news or video row. It finds the root, thumbnail, play
 * marker, title, source and count views once and exposes them as public final fields. The play
 * marker is a plain View, so the adapter can show or hide it without knowing its type.
 */
package com.cp.app.ui.holder.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;

/**
 * Recommended news or video: thumbnail, play icon, title, source and count.
 */
public class HomeRecomItemHolder extends RecyclerView.ViewHolder {
    public final View commomItemRoot;
    public final ImageView showItemIv;
    public final View mViewPlay;
    public final TextView vidioTile;
    public final TextView vidioFrom;
    public final TextView playCount;

    public HomeRecomItemHolder(View itemView) {
        super(itemView);
        commomItemRoot = itemView.findViewById(R.id.commom_item_root);
        showItemIv = (ImageView) itemView.findViewById(R.id.show_item_iv);
        mViewPlay = itemView.findViewById(R.id.view_play);
        vidioTile = (TextView) itemView.findViewById(R.id.vidio_title);
        vidioFrom = (TextView) itemView.findViewById(R.id.vidio_from);
        playCount = (TextView) itemView.findViewById(R.id.play_count);
    }
}
