/*
 * Supplies the pages and tab titles of a news pager from two parallel lists, one of fragments and
 * one of channels. addTab appends one entry to each list, keeping both lists the same length.
 */
package com.cp.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cp.app.bean.Channel;

import java.util.ArrayList;
import java.util.List;

public class NewsTabAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<Channel> mChannels = new ArrayList<>();

    public NewsTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, Channel channel) {
        mFragments.add(fragment);
        mChannels.add (channel);
    }

    public void clear() {
        mFragments.clear();
        mChannels.clear();
    }

    /**
     * Returns the live channel list, not a copy.
     */
    public ArrayList<Channel> getItems() {
        return mChannels;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Channel channel = mChannels.get(position);
        // A null channel gives an empty tab title.
        return channel == null ? "" : channel.getChannelName();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a clear
        // followed by addTab calls shows the new tabs.
        return POSITION_NONE;
    }
}
