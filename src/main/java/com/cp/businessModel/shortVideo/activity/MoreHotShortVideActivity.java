/*
 * Lists short videos for one chosen year and month in a two-column staggered grid with refresh and
 * load-more. The month starts as the current one. Tapping the title bar's right button opens a
 * year-month picker, and picking a date stores the new year and month and refreshes. requestList
 * sends mCurrentPage, mYear and mMonth. On page 1 its success handler writes the month label and
 * clears the old rows. It then appends the data, advances the page, and stops load-more when a
 * page is short or empty.
 */
package com.cp.businessModel.shortVideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.shortVideo.adapter.ShortVideoListAdapter;
import com.cp.configuration.AppConfig;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.utils.DateFormatter;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MoreHotShortVideActivity extends BaseActivity implements TimePickerView.OnTimeSelectListener, MyEasyRecyclerView.RefreshAndLoadMoreListener {


    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;
    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.textView)
    TextView textView;
    private TimePickerView mDateSeletePicker;
    /**
     * Year and month sent with every list request. onTimeSelect replaces them, but the label above
     * the grid is rewritten only when page 1 arrives.
     */
    private int mYear, mMonth;
    private ShortVideoListAdapter mAdapter;

    public static void openActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MoreHotShortVideActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_short_video_more_hot);
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        mYear = DateFormatter.getInstance().getYear(new Date());
        mMonth = DateFormatter.getInstance().getMonth(new Date());
        // Built once here and reused each time the right bar button is tapped.
        initDateSeletePicker();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(AppConfig.getInstance().getVideoItemDecoration());
        recyclerView.setRefreshAndLoadMoreListener(this);
        mAdapter = new ShortVideoListAdapter(this);
        ImageLoader2.getInstance().bindAdapter(this, mAdapter);
        recyclerView.setAdapterWithProgress(mAdapter);
        onRefresh();
    }

    private void initDateSeletePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the earliest selectable day is the first of January
        // 2015. endDate is left at the current time, so no later month can be chosen.
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();
        this.mDateSeletePicker = new TimePickerView.Builder(this, this)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setTitleBgColor(Color.parseColor("#f7f7f7"))
                .setSubmitColor(Color.parseColor("#3492fe"))
                .setCancelColor(Color.parseColor("#3492fe"))
                .setDividerColor(Color.parseColor("#e5e5e5"))
                .setTextColorCenter(Color.parseColor("#242424"))
                .build();
    }

    @Override
    public void onRightBarClickBar(View view) {
        // Opens the picker built in initDateSeletePicker. The choice comes back through
        // onTimeSelect.
        mDateSeletePicker.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        mYear = DateFormatter.getInstance().getYear(date);
        mMonth = DateFormatter.getInstance().getMonth(date);
        // Restarts at page 1 so the grid holds only the newly chosen month.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    private void requestList() {
        ApiClient.shortVideoApi().queryMoreHotShortVideo(mCurrentPage, mYear, mMonth)
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.<List<ShortVideoItemEntity>>defaultTransformer())
                .subscribe(new ApiSubscriber<List<ShortVideoItemEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<ShortVideoItemEntity> data) {
                        if (mCurrentPage == 1) {
                            // The label joins mYear and mMonth with the year and month characters.
                            // Because it is set only when page 1 results arrive, it changes once
                            // the new month's data is in, not when the picker closes.
                            textView.setText(mYear + "年" + mMonth + "月");
                            mAdapter.clear();
                            if (ObjectUtils.isEmpty(data)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }
                        if (ObjectUtils.isEmpty(data)) {
                            mAdapter.stopMore();
                        } else {
                            // The page advances only on non-empty data, so the next load-more
                            // requests the following page.
                            mCurrentPage++;
                            mAdapter.addAll(data);
                            // Fewer than 10 items marks the last page. For example, 4 items stop
                            // load-more, while 10 items keep it open.
                            if (data.size() < 10) {
                                mAdapter.stopMore();
                            }
                            if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                            }

                        }
                    }

                });

    }
}
