/*
 * Shows the user's broadcasts in two tabs over a ViewPager: drafts first, then the published list,
 * with titles from the broadcast_tab array. initContentView finds both views and creates the
 * TabAdapter before calling initTab, which uses all three.
 */
package com.cp.app.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.cp.R;
import com.cp.app.ui.adapter.TabAdapter;
import com.cp.app.ui.fragment.BroadcastDraftFragment;
import com.cp.app.ui.fragment.BroadcastListFragment;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.library.util.StringFormatter;

public class MyBroadcastActivity extends ToolbarActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;
    private BroadcastListFragment mListFragment;
    private BroadcastDraftFragment mDraftFragment;

    @Override
    public void initContentView() {
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabAdapter(getSupportFragmentManager());
        initTab();
    }

    private void initTab() {
        String[] tab = getResources().getStringArray(R.array.broadcast_tab);
        // Both tab[0] and tab[1] are needed, so any array whose length is not exactly two leaves
        // the pager without an adapter and the tab strip empty.
        if (tab == null || tab.length != 2) return;
        mListFragment = new BroadcastListFragment();
        mDraftFragment = new BroadcastDraftFragment();

        // The order of addTab calls sets the tab order: the draft fragment takes tab[0]'s title
        // and the list fragment takes tab[1]'s.
        mAdapter.addTab(mDraftFragment, tab[0]);
        mAdapter.addTab(mListFragment, tab[1]);

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.my_business);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_my_broadcast;
    }
}
