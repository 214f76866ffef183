/*
 * Supplies a gift list adapter whose rows, whatever the view type, are built as clickable
 * GiftOrderViewHolder items; each row's data is filled in by that holder's setData.
 */
package com.cp.businessModel.gift.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.gift.viewHolder.GiftOrderViewHolder;
import com.cp.entity.GiftEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MyGiftListAdapter extends RecyclerArrayAdapter<GiftEntity> {
    public MyGiftListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The one-argument constructor leaves row clicks enabled, so tapping a list item opens
        // that order's detail screen.
        return new GiftOrderViewHolder(parent);
    }
}
