/*
 * Pages reward items in a view pager. Each inner list of the outer list becomes one page, a
 * RewardListFragment created through getInstance.
 */
package com.cp.businessModel.shortVideo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cp.businessModel.shortVideo.fragment.RewardListFragment;
import com.cp.entity.RewardRechargeListItem;
import com.cp.utils.ObjectUtils;

import java.util.List;

//打赏列表适配器
public class RewardListAdapter extends FragmentPagerAdapter {

    /**
     * One inner list per page, kept by reference as passed in, so later changes to the caller's
     * list show through.
     */
    private List<List<RewardRechargeListItem>> mList;


    public RewardListAdapter(FragmentManager fm, List<List<RewardRechargeListItem>> list) {
        super(fm);
        mList = list;
    }

    @Override
    public int getCount() {
        // A null or empty outer list reports zero pages, so the pager asks for no fragments.
        return ObjectUtils.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return RewardListFragment.getInstance(mList.get(position));
    }
}
