/*
 * Feeds a view pager with one news-list fragment per category, using the category name as the tab
 * title. setData swaps the whole list and notifies the pager. getItemPosition always returns
 * POSITION_NONE, so every page is rebuilt after each data change.
 */
package com.cp.news.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.base.route.module.NewsModuleHelper
import com.cp.news.entity.CategorieEntity

/**
 * @desc :资讯--首页
 */
class NewsMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var list: List<CategorieEntity>? = null

    fun setData(list: List<CategorieEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun getList(): List<CategorieEntity>? {
        return list
    }

    override fun getItem(position: Int): Fragment {
        // A null or empty category id is passed on as an empty string; the !! throws if the helper
        // returns no fragment.
        return NewsModuleHelper.getListFragmentToMain(if (list?.get(position)?.id.isNullOrEmpty()) "" else list?.get(position)?.id as String)!!
    }

    override fun getCount(): Int {
        // Returns 0 before setData is called, so the pager shows no pages.
        return list?.size?:0;
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list?.get(position)?.name
    }

    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

}
