/*
 * Builds one pager page per inner list: getItem makes a RewardListFragment from the list at that
 * position, and getCount reports how many inner lists there are.
 */
package com.cp.shortvideo.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.base.ext.getSize
import com.cp.shortvideo.entity.RewardItemEntity___Old
import com.cp.shortvideo.fragment.RewardListFragment
import javax.inject.Inject

/**
 * 打赏列表
 */


class RewardListAdapter @Inject constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var mList: List<List<RewardItemEntity___Old>>? = null

    fun setData(list: List<List<RewardItemEntity___Old>>?) {
        // Without this notification the pager would keep its old page count after the data is
        // replaced.
        mList = list
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return RewardListFragment.getInstance(mList?.get(position))
    }

    override fun getCount(): Int {
        return mList.getSize()
    }

}
