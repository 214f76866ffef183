/*
 * Lists recharge records page by page. onRefresh resets the page counter inherited from
 * BaseActivity to 1, and requestList fetches that page along with the recharge type string.
 * onLoadMore fetches whatever page the counter currently points to. The success handler is the
 * only place the counter advances, so a page that fails to load is requested again on the next
 * load-more. The list view calls back into onRefresh and onLoadMore because this activity
 * registers itself as its listener in onCreate.
 */
package com.cp.businessModel.currency.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.currency.adapter.MyCurrencyDetailAdapter;
import com.cp.entity.CurrencyItemEntity;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class RechargeHistoryActivity extends BaseActivity
        implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;
    @BindView(R.id.recyclerView) MyEasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<CurrencyItemEntity> mAdapter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, RechargeHistoryActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_recharge_history);
        ButterKnife.bind(this);
        textTitleBarTitle.setText("充值记录");
        recyclerView.setRefreshAndLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapterWithProgress(
                mAdapter = new MyCurrencyDetailAdapter(this)
        );
        // Calls onRefresh directly for the first load, so the initial request takes the same
        // page-1 path as a pull-to-refresh.
        onRefresh();
    }

    @Override public void onBackPressed() {
        onImageTitleBarBackClicked();
    }

    @OnClick(R.id.imageTitleBarBack) public void onImageTitleBarBackClicked() {
        finish();
    }

    @Override public void onRefresh() {
        // Resetting to 1 makes the next success clear the adapter instead of appending to it.
        mCurrentPage = 1;
        requestList();
    }

    @Override public void onLoadMore() {
        requestList();
    }

    private void requestList() {
        ApiClient.getApiService()
                .executeOrderRecordList(mCurrentPage, "充值")
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<CurrencyItemEntity>>() {
                    @Override protected void onSuccess(List<CurrencyItemEntity> beanList) {

                        // On page 1 the old rows are cleared first. An empty first page shows the
                        // empty view and returns, leaving the counter at 1.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (ObjectUtils.isEmpty(beanList)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }

                        if (ObjectUtils.isEmpty(beanList)) {
                            mAdapter.stopMore();
                        } else {
                            // The counter moves past a page only once its rows arrive. For
                            // example, page 1 with 10 rows sets it to 2 and keeps load-more on. A
                            // following page of 4 rows sets it to 3 and stops further loading,
                            // since fewer than 10 rows marks the last page.
                            mCurrentPage++;
                            mAdapter.addAll(beanList);
                            if (beanList.size() < 10) mAdapter.stopMore();
                            if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                            }
                        }
                    }
                });
    }
}
