/*
 * Serves the main tabs' fragments straight from the given list: position i is fragmentList.get(i),
 * for i from 0 to size() − 1.
 */
package com.cp.businessModel.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages: one fragment per tab, in the list's order.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so changing it later changes getCount, and the pager
        // learns of that only after notifyDataSetChanged.
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
