/*
 * Shows one car-loan message in two tabs and tells the server it has been read. initContentView
 * reads the bean and row position that UserCarLoanListActivity put in the extras, and stores the
 * position in a ReadEvent. It then builds both tab fragments, each with the bean as an argument,
 * and sends the read request. The ReadEvent is posted in onDestroy, whatever the request's result,
 * so the list marks the row read on its side. getMyCarLoanBean exposes the same bean to other
 * code.
 */
package com.cp.app.ui.carloans.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cp.R;
import com.cp.app.ui.adapter.TabAdapter;
import com.cp.app.ui.carloans.event.ReadEvent;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.app.ui.carloans.fragment.UserMassageLeftFragment;
import com.cp.app.ui.carloans.fragment.UserMassageRightFragment;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class UserCarMessagaActivity extends ToolbarActivity {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;
    private MyCarLoanBean mMyCarLoanBean;
    private ReadEvent mReadCardLoanEvent;

    @Override
    protected void initContentView() {
        mReadCardLoanEvent = new ReadEvent();
        Bundle bundle = getIntent().getExtras();
        mMyCarLoanBean = bundle.getParcelable("type_my_car_loan");
        // Bundle.getInt returns 0 when the key is absent, so without the extra the event would
        // name row 0.
        int portion = bundle.getInt("阅读了条目");
        mReadCardLoanEvent.setPosition(portion);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabAdapter(getSupportFragmentManager());
        initTab();
        // Runs after the bean has been read, because the request sends the bean's id as loanId.
        postReadForSever();
    }
    private void postReadForSever() {
        // Sends currentPage 1 and the bean's id. Both the success and error callbacks do nothing,
        // so the local read state depends only on the event posted in onDestroy.
        HttpClient.post("http://www.carloan.example/cp_dcd_web//loan/read.app")
                .tag(this)
                .params("currentPage", 1)
                .params("loanId", mMyCarLoanBean.getId())
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object commonRes) {
                        onReadResponse((CommonResponse) commonRes);
                    }

                    public void onReadResponse(CommonResponse<String> commonRes) {
                    }

                    @Override
                    public void onError(RequestError error) {
                    }
                });
    }

    private void initTab() {
        String[] titles = getResources().getStringArray(R.array.car_loan);
        // Exactly two titles are required, one per fragment; with any other count the pager gets
        // no adapter and stays empty.
        if (titles == null || titles.length != 2) {
            return;
        }
        UserMassageLeftFragment fragmentLeft = new UserMassageLeftFragment();
        UserMassageRightFragment fragmentRight = new UserMassageRightFragment();
        // Each fragment gets its own Bundle holding the same bean, and the arguments are set
        // before the fragment is added to the adapter.
        putArgument(fragmentRight);
        putArgument(fragmentLeft);
        mAdapter.addTab(fragmentLeft, titles[0]);
        mAdapter.addTab(fragmentRight, titles[1]);
        // The adapter is set on the pager before setupWithViewPager, so the tab layout can take
        // its tab titles from the adapter.
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void putArgument(Fragment mFragment) {
        Bundle argument = new Bundle();
        argument.putParcelable("type_my_car_loan", mMyCarLoanBean);
        mFragment.setArguments(argument);
    }

    public MyCarLoanBean getMyCarLoanBean() {
        return mMyCarLoanBean;
    }

    @Override
    protected String getToolbarTitle() {
        return "用户秒贷信息";
    }

    @Override
    protected int getContentView() {
        return R.layout.at_my_coupon;
    }

    @Override
    public void displayShowMenu(boolean display) {
        // Always passes false, whatever the caller asked for.
        super.displayShowMenu(false);
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy, so the list activity gets the row position as this screen
        // closes.
        EventBus.getDefault().post(mReadCardLoanEvent);
        super.onDestroy();
    }
}
