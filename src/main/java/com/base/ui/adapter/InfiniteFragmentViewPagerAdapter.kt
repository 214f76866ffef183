package com.base.ui.adapter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.ViewGroup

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

    /**
     * Pages the pager holds at once: the one shown, its offscreen neighbours on both sides, and a
     * page coming in before the farthest one on the other side goes.
     */
    private var mPagesKept = 4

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

    /**
     * The page's place in a round of pages counted from the midpoint: the list, repeated until it
     * covers the pages kept, so that no fragment is wanted at two kept pages. The list's own
     * fragments come first; the pages past them show copies.
     */
    private fun getRoundIndex(position: Int): Int {
        val size = mFragmentList!!.size
        return (position - getMoietyCount()).mod((mPagesKept + size - 1) / size * size)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        mPagesKept = 2 * (container as ViewPager).offscreenPageLimit + 2
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int): Fragment? {
        return if (mFragmentList == null)
            null
        else if (getRoundIndex(position) < mFragmentList!!.size)
            mFragmentList!![position % mFragmentList!!.size]
        else
            mFragmentList!![position % mFragmentList!!.size].let { fragment ->
                fragment.javaClass.newInstance().also { it.arguments = fragment.arguments?.let { Bundle(it) } }
            }
    }

    override fun getItemId(position: Int): Long {
        return getRoundIndex(position).toLong()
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
