/*
 * Supplies a RecyclerArrayAdapter of CurrencyItemEntity rows and builds every row as a
 * MyCurrencyDetailViewHolder, which shows each entry's values through its setData.
 */
package com.cp.businessModel.currency.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.currency.viewHolder.MyCurrencyDetailViewHolder;
import com.cp.entity.CurrencyItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MyCurrencyDetailAdapter extends RecyclerArrayAdapter<CurrencyItemEntity> {

    public MyCurrencyDetailAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every position gets the same detail row layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCurrencyDetailViewHolder(parent);
    }

}
