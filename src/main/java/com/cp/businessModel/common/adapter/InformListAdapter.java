/*
 * Recycler adapter over InformEntity items. Every row, whatever its view type, is an
 * InformViewHolder that shows the entry's text and selected state, while the base class holds the
 * items.
 */
package com.cp.businessModel.common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.common.viewHolder.InformViewHolder;
import com.cp.entity.InformEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class InformListAdapter extends RecyclerArrayAdapter<InformEntity> {

    public InformListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new InformViewHolder(parent);
    }
}
