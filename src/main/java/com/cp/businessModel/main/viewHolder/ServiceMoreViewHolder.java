/*
 * Shows a ServiceMainListEntity's result entries as pages of a ViewPager. The pages come from a
 * ServiceMoreAdapter that is built once per holder with the FragmentManager passed in.
 */
package com.cp.businessModel.main.viewHolder;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.businessModel.main.adapter.ServiceMoreAdapter;
import com.cp.entity.ServiceMainListEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ServiceMoreViewHolder extends BaseViewHolder<ServiceMainListEntity> {

    ViewPager viewPager;

    private ServiceMoreAdapter mServiceMoreAdapter;

    public ServiceMoreViewHolder(FragmentManager fragmentManager, ViewGroup parent) {
        super(parent, R.layout.item_main_service_more);

        viewPager = $(R.id.viewPager);

        mServiceMoreAdapter = new ServiceMoreAdapter(fragmentManager);
    }

    @Override
    public void setData(ServiceMainListEntity data) {
        super.setData(data);

        // Old entries are removed before the new list is set, so a rebound holder keeps no pages
        // from its previous data; the adapter is then attached to the pager again on each bind.
        mServiceMoreAdapter.removeList();
        mServiceMoreAdapter.setList(data.getResult());

        viewPager.setAdapter(mServiceMoreAdapter);
    }
}
