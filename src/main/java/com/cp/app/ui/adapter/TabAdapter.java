/*
 * Pages a set of fragments in the order they were added, each with its tab title.
 */
package com.cp.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles and fragments are parallel lists: index i in one matches index i in the other.
     */
    private List<String> mTabs = new ArrayList<String>();
    private List<Fragment> mFragments = new ArrayList<Fragment>();

    public TabAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    public void addTab(Fragment fragment, String title) {
        // Both lists grow together or not at all, so a null fragment or an empty title is skipped
        // and the lists keep the same length.
        if (fragment != null && !TextUtils.isEmpty(title)) {
            mTabs.add(title);
            mFragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position);
    }
}
