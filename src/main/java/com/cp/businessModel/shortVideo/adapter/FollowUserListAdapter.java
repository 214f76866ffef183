/*
 * Supplies follow-list rows of SimpleUserEntity to a RecyclerArrayAdapter, and every row is built
 * by UserListViewHolder.
 */
package com.cp.businessModel.shortVideo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.user.viewHolder.UserListViewHolder;
import com.cp.entity.SimpleUserEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class FollowUserListAdapter extends RecyclerArrayAdapter<SimpleUserEntity> {
    public FollowUserListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so each row shares one holder type and layout.
        return new UserListViewHolder(parent);
    }
}
