/*
 * Recycler adapter for group chat entries. Every view type gets a GroupChatItemViewHolder, which
 * inflates its own row and binds one entry. Item storage and list changes come from the
 * RecyclerArrayAdapter base class.
 */
package com.cp.businessModel.common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.common.viewHolder.GroupChatItemViewHolder;
import com.cp.entity.GroupChatItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GroupChatListAdapter extends RecyclerArrayAdapter<GroupChatItemEntity> {
    public GroupChatListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupChatItemViewHolder(parent);
    }
}
