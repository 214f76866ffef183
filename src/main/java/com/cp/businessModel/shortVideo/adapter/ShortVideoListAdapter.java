/*
 * Supplies short-video items for a two-column staggered grid, and each holder gets one precomputed
 * column width.
 */
package com.cp.businessModel.shortVideo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.mobileim.appmonitor.tiptool.DensityUtil;
import com.cp.businessModel.shortVideo.viewHolder.ShortVideoViewHolder;
import com.cp.configuration.AppConfig;
import com.cp.entity.ShortVideoItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ShortVideoListAdapter extends RecyclerArrayAdapter<ShortVideoItemEntity> {
    /**
     * Half of the screen width after removing the configured padding on both sides, with integer
     * division; for example, a width of 1080 and padding of 20 give (1080 - 40) / 2 = 520. It is
     * computed once per adapter.
     */
    private int itemWeight = (DensityUtil.getScreenWidth() - (AppConfig.getInstance().getPadding() * 2)) / 2;


    public ShortVideoListAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder receives the same width and is flagged as a staggered-grid item.
        return new ShortVideoViewHolder(parent, itemWeight).setStaggeredGrid(true);
    }
}
