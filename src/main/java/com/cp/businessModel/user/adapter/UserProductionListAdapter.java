/*
 * Lists a user's short videos and gives every item holder the same size, computed once from the
 * screen width.
 */
package com.cp.businessModel.user.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.user.viewHolder.UserProductionItemViewHolder;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ScreenUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 用户视频列表适配器
 *
 */

public class UserProductionListAdapter extends RecyclerArrayAdapter<ShortVideoItemEntity> {

    public UserProductionListAdapter(Context context) {
        super(context);
        // Three columns share the screen width minus 5dp. For example, 1080px with 5dp as 15px
        // gives (1080 - 15) / 3 = 355, and integer division drops any remainder.
        mWH = (ScreenUtils.getScreenWidth(context) - DensityUtils2.dip2px(context, 5.0F)) / 3;
    }

    private int mWH;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserProductionItemViewHolder(parent, mWH);
    }
}
