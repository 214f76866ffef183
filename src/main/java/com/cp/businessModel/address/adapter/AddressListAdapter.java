/*
 * Supplies the rows of an address list. The adapter holds AddressItemEntity items and builds one
 * AddressItemViewHolder per row. Each holder gets the single callback passed to the constructor,
 * so every row reports its default, edit and delete taps to the same listener.
 */
package com.cp.businessModel.address.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.address.viewHolder.AddressItemViewHolder;
import com.base.entity.AddressItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class AddressListAdapter extends RecyclerArrayAdapter<AddressItemEntity> {

    private AddressItemViewHolder.Callback mCallback;

    public AddressListAdapter(Context context, AddressItemViewHolder.Callback mCallback) {
        super(context);
        this.mCallback = mCallback;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressItemViewHolder(parent, mCallback);
    }
}
