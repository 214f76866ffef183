/*
 * Hosts the find-business screen: a title bar whose right icon opens the demand editor, and a
 * three-tab pager with a category tab and two BusinessListFragment tabs. The fragment listens on
 * EventBus for login and logout, and either event clears hasOnce. The next onFragmentResume then
 * posts a RefreshEvent and sets the flag back. As a result, several logins or logouts between
 * resumes still cause only one refresh.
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
import com.cp.event.common.RefreshEvent;
import com.cp.library.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 找生意
 * </p>
 */
public class BusinessFragment extends BaseNestFragment {

    private TitleBar mTitleBar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mTabAdapter;

    /**
     * True means no refresh is pending. It starts true, so the first resume posts nothing.
     */
    private boolean hasOnce=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {
        // after a login or logout, ask the tabs to refresh once
        if(!hasOnce){
            EventBus.getDefault().post(new RefreshEvent());
            hasOnce=true;
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params come from the container. The view is
        // stored in mView and returned at the end.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fm_business, null);

        mTabLayout = (TabLayout) mView.findViewById(R.id.tab);
        mTitleBar = (TitleBar) mView.findViewById(R.id.title_bar);
        mViewPager = (ViewPager) mView.findViewById(R.id.pager);

        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onRightIconClick(View v) {
                super.onRightIconClick(v);
                // The right icon of the title bar opens the demand editor through UserManager2.
                UserManager2.getInstance().openEditDemand(getActivity());
            }
        });

        initPager();

        return mView;
    }

    private void initPager() {
        // Tabs are built only when the string array has exactly three titles; any other count
        // leaves the pager without an adapter.
        String[] titles = getResources().getStringArray(R.array.business_tab);
        if (null != titles && titles.length == 3) {
            mTabAdapter = new TabAdapter(getChildFragmentManager());
            mTabAdapter.addTab(new BusinessCategoryFragment(), titles[0]);
            mTabAdapter.addTab(BusinessListFragment.newInstance(1), titles[1]);
            mTabAdapter.addTab(BusinessListFragment.newInstance(2), titles[2]);

            mViewPager.setAdapter(mTabAdapter);
            // The limit equals the tab count, so all three pages stay created while the user
            // switches tabs.
            mViewPager.setOffscreenPageLimit(titles.length);

            // Runs after setAdapter so the TabLayout picks up the adapter's pages and titles.
            mTabLayout.setupWithViewPager(mViewPager);

            // The screen opens on the second tab, BusinessListFragment.newInstance(1), instead of
            // the category tab.
            mViewPager.setCurrentItem(1);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginSuccess event){
        // Only marks a refresh as pending; the RefreshEvent itself is posted on the next resume.
        hasOnce=false;
    }
    @Subscribe
    public void onEventMainThread(LogoutSuccess event){
        hasOnce=false;
    }
    @Override
    public void onDestroy() {
        // Unregisters after super.onDestroy, which closes the registration made in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
