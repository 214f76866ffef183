/*
 * Lists ranked users in a vertical list, for either the monthly or the yearly ranking chosen by an
 * intent extra. onCreate picks the adapter variant from the mode, and in yearly mode hides the
 * title bar's right item. In monthly mode that item opens the yearly list. Pages are loaded
 * through onRefresh and onLoadMore into requestList. Each page is fetched for a year and month
 * derived from mCurrentPage and added with its own title row ahead of the users. mCurrentPage is
 * inherited, reset to 1 on refresh, and advanced only when a page returns users.
 */
package com.cp.businessModel.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.user.adapter.RankUserListAdapter;
import com.cp.entity.RankUserEntity;
import com.cp.utils.DateFormatter;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 红人榜
 */

public class RankingUserListActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener {
    /**
     * Extra key whose value is either the year or the month constant below.
     */
    private static final String INTENT_KEY = "intent_key";
    private static final String INTENT_VALUE_YEAR = "intent_value_year";
    private static final String INTENT_VALUE_MONTH = "intent_value_month";


    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;

    private RankUserListAdapter mAdapter;
    /**
     * Compared case-insensitively with the month value. Any other string is handled as yearly
     * mode.
     */
    private String extraAcitivtyState;

    /**
     * Does nothing when context is null. Adds FLAG_ACTIVITY_NEW_TASK when the context is not an
     * Activity.
     */
    public static void openYearActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RankingUserListActivity.class);
            intent.putExtra(INTENT_KEY, INTENT_VALUE_YEAR);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Same as openYearActivity except the mode extra is the month value.
     */
    public static void openMonthActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RankingUserListActivity.class);
            intent.putExtra(INTENT_KEY, INTENT_VALUE_MONTH);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_ranking_user_list);
        ButterKnife.bind(this);
        extraAcitivtyState = getIntent().getStringExtra(INTENT_KEY);
        titleBar.setCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshAndLoadMoreListener(this);

        // The adapter receives a different fixed string per mode. Only yearly mode hides the right
        // title item, so the right-bar click can happen only in monthly mode.
        if (extraAcitivtyState.equalsIgnoreCase(INTENT_VALUE_MONTH)) {
            mAdapter = new RankUserListAdapter(this, "open_MONTH_detail");
        } else {
            mAdapter = new RankUserListAdapter(this, "open_YEAR_detail");
            titleBar.getRightTitle().setVisibility(View.GONE);
        }
        // The adapter is registered with ImageLoader2 against this activity before being attached
        // to the list.
        ImageLoader2.getInstance().registerAdapter(this, mAdapter);
        recyclerView.setAdapterWithProgress(mAdapter);
        onRefresh();
    }

    /**
     * From the monthly list, the right title item opens a new yearly list on top.
     */
    @Override
    public void onRightBarClickBar(View rightView) {
        RankingUserListActivity.openYearActivity(this);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the success handler clear the adapter before adding rows.
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    private void requestList() {
        final String title;
        int year;
        int month = 0;
        // month ranking pages go back one month per page
        if (extraAcitivtyState.equalsIgnoreCase(INTENT_VALUE_MONTH)) {
            Calendar calendar = Calendar.getInstance();
            // Page n moves the calendar back n-1 months. On page 2 with a current month of 1, it
            // gives month 12 of the previous year.
            calendar.add(Calendar.MONTH, -(mCurrentPage - 1));
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added.
            month = calendar.get(Calendar.MONTH) + 1;
            title = year + "年" + month + "月红人榜";
        } else {
            // In yearly mode every page requests the current year, with month left at 0.
            year =  DateFormatter.getInstance().getCurrentYear();
            title = year + "年红人榜";
        }

        ApiClient
                .getShortVideoApi()
                .queryRankUserListShortVideo(mCurrentPage, year, month)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<RankUserEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<RankUserEntity> o) {
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            // An empty first page shows the empty state and returns before the
                            // load-more check below.
                            if (ObjectUtils.isEmpty(o)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }

                        // An empty later page ends load-more, and the page number stays where it
                        // was.
                        if (ObjectUtils.isEmpty(o)) {
                            mAdapter.stopMore();
                            return;
                        }

                        mCurrentPage++;
                        // each page starts with its title row
                        List<Object> dataList = new ArrayList<>();
                        // The title String and the entities share one List<Object>, so the adapter
                        // sees mixed item types.
                        dataList.add(title);
                        dataList.addAll(o);
                        mAdapter.addAll(dataList);

                        // Fewer than 11 users is taken as the last page.
                        if (o.size() < 11) {
                            mAdapter.stopMore();
                        }

                        // Shows the empty state if the adapter still holds no data after the
                        // append.
                        if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                            recyclerView.showEmpty();
                            mAdapter.stopMore();
                        }
                    }
                });
    }
}
