/*
 * Supplies the list adapter for group search results, so that each search entity is shown through
 * a group row holder.
 */
package com.cp.businessModel.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.search.viewHolder.SearchGroupViewHolder;
import com.cp.entity.SeachShortVideoEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SearchGroupAdapter extends RecyclerArrayAdapter<SeachShortVideoEntity> {


    public SearchGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same group holder, whatever the view type, so the adapter shows one
        // kind of row.
        return new SearchGroupViewHolder(parent);
    }
}
