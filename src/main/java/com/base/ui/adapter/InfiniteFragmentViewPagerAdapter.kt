package com.base.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * Des：无限循环viewpager的adapter
 */


class InfiniteFragmentViewPagerAdapter(
        mFragmentManager: FragmentManager?,
        _fragmentList: List<Fragment> = ArrayList(),
        private val mPageWidth: Float = 1f,
        val isInfinite:Boolean = true,
        val itemMultiple:Int = 3)
    : FragmentPagerAdapter(mFragmentManager) {

    private var mFragmentList: List<Fragment>? = _fragmentList

    fun setFragmentList(fragmentList: List<Fragment>) {
        mFragmentList = fragmentList
    }

    /**
     * Midpoint page, e.g. Int.MAX_VALUE / 2 = 1073741823. Starting there leaves room to swipe both
     * ways.
     */
    fun getMoietyCount(): Int {
        var i = 0
        try {
            i = count / 2
        } catch (e: Exception) {
        }
        return i
    }

    override fun getItem(position: Int): Fragment? {
        return if (mFragmentList == null)
            null
        else
            mFragmentList!![position % mFragmentList!!.size]
    }

    override fun getItemId(position: Int): Long {
        return (position % mFragmentList!!.size).toLong()
    }

    override fun getCount(): Int {
        if (mFragmentList == null)
            return 0
        if (mFragmentList!!.isEmpty())
            return 0
        else {
            if (isInfinite)
                return Int.MAX_VALUE
            else
                return mFragmentList!!.size * itemMultiple
        }
    }

    override fun getPageWidth(position: Int): Float {
        // Fraction of the pager width each page takes. Values below 1f let neighbouring pages
        // show.
        return mPageWidth
    }

}
