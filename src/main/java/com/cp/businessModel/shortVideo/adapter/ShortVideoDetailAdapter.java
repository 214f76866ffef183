/*
 * Supplies comment rows to a RecyclerArrayAdapter typed as Object, and every row is built by
 * CommentViewHolder.
 */
package com.cp.businessModel.shortVideo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.shortVideo.viewHolder.CommentViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ShortVideoDetailAdapter extends RecyclerArrayAdapter<Object> {
    public ShortVideoDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so any item type added here is bound by the same comment
        // holder.
        return new CommentViewHolder(parent);
    }
}
