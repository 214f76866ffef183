/*
 * Shows user search results by reusing the shared user list row holder, so its items are simple
 * user entities and not raw search entities.
 */
package com.cp.businessModel.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.user.viewHolder.UserListViewHolder;
import com.cp.entity.SimpleUserEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SearchUserAdapter extends RecyclerArrayAdapter<SimpleUserEntity> {


    public SearchUserAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserListViewHolder(parent);
    }
}
