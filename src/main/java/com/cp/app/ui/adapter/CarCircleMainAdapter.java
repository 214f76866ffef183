/*
 * Pager adapter that serves the stored fragment and title lists by position. Both lists are kept
 * as passed, not copied, so the caller's later changes appear after notifyDataSetChanged.
 */
package com.cp.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages with their titles: index i of the titles labels index i of the fragments.
 */
public class CarCircleMainAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;
    private final List<Fragment> fragmentList;

    public CarCircleMainAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when its manager has no fragment for that
        // position yet, and reuses the added one after that.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragments, so titleList needs at least as many entries, or
        // getPageTitle throws IndexOutOfBoundsException.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
