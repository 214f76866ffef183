/*
 * Backs a pager of channel fragments, keeping each fragment at the same index as the Channel that
 * supplies its page title. addTab appends to both lists together and clear empties both, so the
 * indexes stay in step.
 */
package com.cp.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cp.app.bean.Channel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments = new ArrayList<Fragment>();

    private ArrayList<Channel> mChannels = new ArrayList<>();

    public HomeFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, Channel channel) {
        mFragments.add(fragment);
        mChannels.add(channel);
    }

    public ArrayList<Channel> getItems() {
        return (mChannels != null) ? mChannels : null;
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
        return mChannels.get(position).getChannelName();
    }

    public void clear() {
        mFragments.clear();
        mChannels.clear();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // so the pages follow the lists after clear and addTab.
        return POSITION_NONE;
    }
}
