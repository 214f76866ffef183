/*
 * A fixed-height footer below a short video's comments: a Space of 48 dp across the parent's width
 * that draws nothing and needs no binding.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Empty room (the height of the bottom bar) below the comments of a short video, so the bar
 * never covers the last one.
 */
public class ShortVideoDetailFooterItem implements RecyclerArrayAdapter.ItemView {
    @Override
    public View onCreateView(ViewGroup parent) {
        Space space = new Space(parent.getContext());
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * Resources.getSystem().getDisplayMetrics().density + 0.5f)));
        return space;
    }

    @Override
    public void onBindView(View headerView) {
    }
}
