/*
 * Shows coupons in two tabs over a ViewPager, CouponToByFragment then CouponToSendFragment, with
 * titles from the coupont_tab array. The activity also supplies a toolbar menu title and a menu
 * click listener that opens PublishCouponActivity. Its displayShowMenu override always passes
 * false to the base class, whatever value it receives.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cp.R;
import com.cp.app.ui.adapter.TabAdapter;
import com.cp.app.ui.fragment.CouponToByFragment;
import com.cp.app.ui.fragment.CouponToSendFragment;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.library.util.StringFormatter;

public class MyCouponActivity extends ToolbarActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;
    private CouponToByFragment mCouponToByFragment;
    private CouponToSendFragment mCouponToSendFragment;

    @Override
    protected void initContentView() {
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabAdapter(getSupportFragmentManager());
        initTab();
    }

    private void initTab() {
        String[] tab = getResources().getStringArray(R.array.coupont_tab);
        // Needs exactly two titles; otherwise the method returns before any fragment, tab or
        // adapter is set.
        if (tab == null || tab.length != 2) {
            return;
        }
        mCouponToByFragment = new CouponToByFragment();
        mCouponToSendFragment = new CouponToSendFragment();

        // The order of addTab calls fixes the tab order: the to-buy tab takes tab[0] and the
        // to-send tab takes tab[1].
        mAdapter.addTab(mCouponToByFragment, tab[0]);
        mAdapter.addTab(mCouponToSendFragment, tab[1]);

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.my_coupon);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_my_coupon;
    }

    @Override
    public int getMenuTitle() {
        return R.string.my_coupon_menutitle;
    }

    @Override
    public void displayShowMenu(boolean showMenu) {
        // The showMenu argument is ignored and false is always forwarded.
        super.displayShowMenu(false);
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish screen with no extras.
                startActivity(new Intent(MyCouponActivity.this, PublishCouponActivity.class));
            }
        };
    }

}
