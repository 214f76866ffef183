/*
 * Shows a three-tab moments screen: a topic page and two moments lists built with types 1 and 2.
 * The pager opens on the second tab. The fragment listens on the default EventBus from onCreate
 * until onDestroy. The first resume posts a MomentsReloadEvent that the list pages receive, and so
 * does the first resume after a login or logout event clears hasOnce. A MomentsRefreshRequestEvent
 * is also turned into such a reload.
 */
package com.cp.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.app.ui.adapter.TabAdapter;
import com.cp.app.user.UserManager2;
import com.cp.app.ui.widget.base.BaseNestFragment;
import com.base.eventBus.LoginSuccess;
import com.base.eventBus.LogoutSuccess;
import com.cp.common.event.MomentsRefreshRequestEvent;
import com.cp.common.event.MomentsReloadEvent;
import com.cp.library.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MomentsFragment extends BaseNestFragment {

    private static final String TAG = "MomentsFragment";

    private TabLayout mTabLayout;
    private TitleBar mTitleBar;
    private ViewPager mViewPager;
    private TabAdapter mTabAdapter;

    /**
     * True once a reload has been posted for the current login state; login and logout clear it so
     * that the next resume reloads again.
     */
    protected boolean hasOnce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fm_moments, null);
        mTabLayout = (TabLayout) mView.findViewById(R.id.tab);
        mTitleBar = (TitleBar) mView.findViewById(R.id.title_bar);
        mViewPager = (ViewPager) mView.findViewById(R.id.pager);

        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onRightIconClick(View v) {
                super.onRightIconClick(v);
                // Tapping the title bar's right icon opens the topic editor; the second argument
                // is passed as null.
                UserManager2.getInstance().openEditTopic(getActivity(), null);
            }
        });

        initPager();
        return mView;
    }

    @Override
    public void onFragmentResume() {
        if (!hasOnce) {
            EventBus.getDefault().post(new MomentsReloadEvent());
            hasOnce = true;
        }
    }

    @Override
    public void onFragmentPause() {
    }

    /**
     * 初始化pager
     */
    private void initPager() {
        String[] titles = getResources().getStringArray(R.array.moments_tab);
        // The tabs need exactly three titles; any other count returns early and leaves the pager
        // without an adapter.
        if (titles == null || titles.length != 3) {
            return;
        }

        mTabAdapter = new TabAdapter(getChildFragmentManager());
        mTabAdapter.addTab(new TopicFragment(), titles[0]);
        mTabAdapter.addTab(MomentsListFragment.newInstance(1), titles[1]);
        mTabAdapter.addTab(MomentsListFragment.newInstance(2), titles[2]);
        mViewPager.setAdapter(mTabAdapter);
        // With three pages and a limit of three, each page stays built once created instead of
        // being rebuilt when swiped away.
        mViewPager.setOffscreenPageLimit(titles.length);
        mTabLayout.setupWithViewPager(mViewPager);
        // Index 1 is the type-1 moments list, so that tab is shown first.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(LogoutSuccess event) {
        hasOnce = false;
    }

    @Subscribe
    public void onEventMainThread(LoginSuccess event) {
        hasOnce = false;
    }

    @Subscribe
    public void onEventMainThread(MomentsRefreshRequestEvent event) {
        // A refresh request always becomes a reload broadcast, whatever hasOnce holds.
        EventBus.getDefault().post(new MomentsReloadEvent());
    }
}
