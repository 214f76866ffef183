/*
 * Feeds a ViewPager with fragments and its tabs with titles, taking both from two lists matched by
 * index. Either list can be replaced later.
 */
package com.base.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

/**
 * Des:适用于viewpager 加 tabList的 adapter
 */
class BaseTabViewPagerAdapter(mFragmentManager: FragmentManager,
                              _titleList: List<String>,
                              _fragmentList: List<Fragment>)
    : FragmentStatePagerAdapter(mFragmentManager) {

    private var mTitleList: List<String>? = _titleList
    private var mFragmentList: List<Fragment>? = _fragmentList

    /**
     * Does not call notifyDataSetChanged, so the pager sees the new list only after the caller
     * notifies it.
     */
    fun setTitleList(titleList: List<String>) {
        mTitleList = titleList
    }

    fun setFragmentList(fragmentList: List<Fragment>) {
        mFragmentList = fragmentList
    }

    override fun getItem(position: Int): Fragment? {
        return mFragmentList?.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList?.size ?: 0
    }

    /**
     * The page count comes from the fragment list, so a shorter title list throws
     * IndexOutOfBoundsException for the extra pages.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleList?.get(position)
    }


}
