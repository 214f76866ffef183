/*
 * Shows one ranked user's short videos in a two-column grid, for either the monthly or the yearly
 * ranking chosen by an intent extra. onCreate reads the mode and the parcelable user, sets up the
 * grid, then calls onRefresh. onRefresh resets the inherited mCurrentPage to 1, and both it and
 * onLoadMore call requestList. requestList derives year, month and title from the page and fetches
 * that page. It copies the server's follow state into the user entity, then has the subscriber
 * clear the list and rebuild the header on page 1 and append on later pages. mCurrentPage is
 * shared by all three paths and advances only when a page brings videos.
 */
package com.cp.businessModel.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.shortVideo.adapter.ShortVideoListAdapter;
import com.cp.businessModel.user.headerItem.RankUserDetailHeaderItem;
import com.cp.configuration.AppConfig;
import com.cp.entity.RankDetailEntity;
import com.cp.entity.RankUserEntity;
import com.cp.utils.DateFormatter;
import com.cp.utils.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Calendar;

public class RankingUserDetailActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener {
    /**
     * Extra key whose value is either the year or the month constant below.
     */
    private static final String INTENT_KEY = "intent_key";
    private static final String INTENT_VALUE_YEAR = "intent_value_year";
    private static final String INTENT_VALUE_MONTH = "intent_value_month";
    /**
     * Extra key for the RankUserEntity passed as a Parcelable.
     */
    private static final String INTENT_USER_ENTITY = "INTENT_User_entity";

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;
    private ShortVideoListAdapter mAdapter;

    /**
     * Compared case-insensitively with the month value. Any other string is handled as yearly
     * mode.
     */
    private String extraAcitivtyState;
    /**
     * The user whose videos are listed. The header is built from it, and the follow state is
     * updated on it after each response.
     */
    private RankUserEntity extraRankUserEntity;

    /**
     * Does nothing when context is null. Adds FLAG_ACTIVITY_NEW_TASK when the context is not an
     * Activity.
     */
    public static void openYearActivity(Context context, RankUserEntity entity) {
        if (context != null) {
            Intent intent = new Intent(context, RankingUserDetailActivity.class);
            intent.putExtra(INTENT_KEY, INTENT_VALUE_YEAR);
            intent.putExtra(INTENT_USER_ENTITY, entity);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Same as openYearActivity except the mode extra is the month value.
     */
    public static void openMonthActivity(Context context, RankUserEntity entity) {
        if (context != null) {
            Intent intent = new Intent(context, RankingUserDetailActivity.class);
            intent.putExtra(INTENT_KEY, INTENT_VALUE_MONTH);
            intent.putExtra(INTENT_USER_ENTITY, entity);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_ranking_user_detail);
        ButterKnife.bind(this);

        extraAcitivtyState = getIntent().getStringExtra(INTENT_KEY);
        extraRankUserEntity = getIntent().getParcelableExtra(INTENT_USER_ENTITY);
        titleBar.setCallback(this);
        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(AppConfig.getInstance().getGridItemDecoration());
        mAdapter = new ShortVideoListAdapter(this);
        recyclerView.setAdapterWithProgress(mAdapter);
        recyclerView.setRefreshAndLoadMoreListener(this);
        // Loads page 1 immediately, which also builds the header.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the success handler clear the adapter and rebuild the header.
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Uses mCurrentPage as the last success left it, already one past the page shown.
        requestList();
    }

    private void requestList() {
        // Without a user no request is made, so the list keeps its initial progress state.
        if (ObjectUtils.isEmpty(extraRankUserEntity))
            return;

        final String title;
        int year;
        int month = 0;
        // month ranking pages go back one month per page
        if (extraAcitivtyState.equalsIgnoreCase(INTENT_VALUE_MONTH)) {
            Calendar calendar = Calendar.getInstance();
            // Page n moves the calendar back n-1 months. On page 3 with a current month of 2, it
            // lands on month 12 of the previous year.
            calendar.add(Calendar.MONTH, -(mCurrentPage - 1));
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1 for a 1 to 12 month.
            month = calendar.get(Calendar.MONTH) + 1;
            title = year + "年" + month + "月红人榜";
        } else {
            // In yearly mode every page uses the current year, and month stays 0.
            year = DateFormatter.getInstance().getCurrentYear();
            title = year + "年红人榜";
        }

        ApiClient
                .getShortVideoApi()
                .queryRankUserDetailShortVideo(mCurrentPage, extraRankUserEntity.getUserId(), year, month)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .flatMap(new Function<RankDetailEntity, ObservableSource<RankDetailEntity>>() {
                    // keeps the follow state of the shown user in sync with the server
                    @Override
                    public ObservableSource<RankDetailEntity> apply(@NonNull RankDetailEntity entity) throws Exception {
                        extraRankUserEntity.setIsFollowed(entity.getIsFollowed());
                        return Observable.just(entity);
                    }
                })
                .subscribe(new ApiSubscriber<RankDetailEntity>(recyclerView) {
                    @Override
                    protected void onSuccess(RankDetailEntity o) {
                        // Page 1 clears even when the response is empty. setHeaderView then
                        // returns early for an empty entity, which leaves no header.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            setHeaderView(mAdapter, title, o);
                        }

                        // An empty response or an empty video list ends load-more without
                        // advancing the page.
                        if (ObjectUtils.isEmpty(o) || ObjectUtils.isEmpty(o.getSvhdList())) {
                            mAdapter.stopMore();
                            return;
                        }
                        mCurrentPage++;
                        mAdapter.addAll(o.getSvhdList());

                        // Fewer than 11 videos is taken as the last page.
                        if (o.getSvhdList().size() < 11) {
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

    /**
     * Skips the header when the adapter, the user or the response is empty. Removing old headers
     * first keeps one header across refreshes.
     */
    private void setHeaderView(ShortVideoListAdapter adapter, String title, RankDetailEntity entity) {
        if (ObjectUtils.isEmpty(adapter) || ObjectUtils.isEmpty(extraRankUserEntity) || ObjectUtils.isEmpty(entity))
            return;

        adapter.removeAllHeader();
        RankUserDetailHeaderItem headerItem = new RankUserDetailHeaderItem(this, title, extraRankUserEntity);
        adapter.addHeader(headerItem);

    }

}
