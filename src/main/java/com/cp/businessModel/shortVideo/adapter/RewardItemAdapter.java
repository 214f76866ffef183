/*
 * Supplies reward recharge items to a RecyclerArrayAdapter, and each item row is built by
 * RewardItemViewHolder.
 */
package com.cp.businessModel.shortVideo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.shortVideo.viewHolder.RewardItemViewHolder;
import com.cp.entity.RewardRechargeListItem;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RewardItemAdapter extends RecyclerArrayAdapter<RewardRechargeListItem> {
    public RewardItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so all item rows use the same holder; RewardListFragment shows
        // these rows in a four-column grid.
        return new RewardItemViewHolder(parent);
    }
}
