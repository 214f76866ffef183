/*
 * Pages through groups of reward items, with one RewardListFragment per inner list.
 */
package com.cp.common.ui.reward.itemFragment.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.base.ext.size
import com.cp.common.ui.reward.itemFragment.RewardListFragment
import com.cp.shortvideo.entity.RewardItemEntity

class RewardListAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var mList: List<List<RewardItemEntity>>? = null

    /**
     * Replaces the groups and tells the pager that the page count may have changed.
     */
    fun setData(list: List<List<RewardItemEntity>>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls this only for a position that has no fragment yet, so new
        // data does not rebuild pages that already exist.
        return RewardListFragment.createFragment(mList?.get(position))
    }

    override fun getCount(): Int {
        // Reads the count through the imported size extension on the nullable list.
        return mList.size
    }
}
