/*
 * Recycler adapter over BannerEntity items that uses one holder type for every position, so
 * viewType is ignored.
 */
package com.cp.businessModel.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.main.viewHolder.ServiceMoreItemViewHolder;
import com.cp.entity.BannerEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ServiceMainMoreItemAdapter extends RecyclerArrayAdapter<BannerEntity> {

  public ServiceMainMoreItemAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    return new ServiceMoreItemViewHolder(parent);
  }
}
