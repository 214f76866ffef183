/*
 * Supplies the list adapter for topic-label search results. It can carry an optional click
 * callback, which it hands to each label row holder it creates.
 */
package com.cp.businessModel.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.search.viewHolder.SearchLabelViewHolder;
import com.cp.entity.SeachShortVideoEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SearchLabelAdapter extends RecyclerArrayAdapter<SeachShortVideoEntity> {
    private SearchLabelViewHolder.Callback mCallback;
    public SearchLabelAdapter(Context context) {
        super(context);
    }

    /**
     * The callback is passed to holders only when they are built, so set it before the list
     * creates its rows; rows already built keep the earlier value.
     */
    public void setCallback(SearchLabelViewHolder.Callback callback) {
        mCallback = callback;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A null callback is allowed, and then the holder opens the tag's video page on click.
        return new SearchLabelViewHolder(parent,mCallback);
    }
}
