/*
 * Builds the service main list from entities whose type code chooses the row layout: banner, a
 * "more" section, or a plain item. The fragment manager given at construction is passed only to
 * the "more" holder. The activity is stored, but nothing in this class reads it.
 */
package com.cp.businessModel.main.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.cp.businessModel.main.viewHolder.ServiceBannerViewHolder;
import com.cp.businessModel.main.viewHolder.ServiceItem1ViewHolder;
import com.cp.businessModel.main.viewHolder.ServiceMoreViewHolder;
import com.cp.entity.ServiceMainListEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ServiceMainListAdapter extends RecyclerArrayAdapter<ServiceMainListEntity> {

  private AppCompatActivity mActivity;
  private FragmentManager mFragmentManager;

  public ServiceMainListAdapter(AppCompatActivity activity, FragmentManager fragmentManager) {
    super(activity);
    mActivity = activity;
    mFragmentManager = fragmentManager;
  }

  @Override public int getViewType(int position) {

    // The entity's own type code becomes the view type, and OnCreateViewHolder reads it back to
    // choose a holder.
    return getItem(position).getType();

  }

  @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

    BaseViewHolder<ServiceMainListEntity> holder = null;
    // Only codes 1001, 1002 and 1003 produce a holder here; any other code leaves holder null.
    switch (viewType) {
      case 1001:
        //Banner相关
        holder = new ServiceBannerViewHolder(parent);
        break;
      case 1002:
        // Only this holder receives the fragment manager.
        holder = new ServiceMoreViewHolder(mFragmentManager,parent);
        break;
      case 1003:
        //列表相关
        holder = new ServiceItem1ViewHolder(parent);
        break;
    }
    return holder;
  }
}
