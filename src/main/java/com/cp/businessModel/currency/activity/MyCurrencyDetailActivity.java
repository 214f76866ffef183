/*
 * Shows the signed-in user's currency balance above a paged list of currency records fetched from
 * the server, with a button that leads to recharge. onCreate binds the views, wires up the list
 * and loads the first page through onRefresh. onRefresh and onLoadMore both go through
 * requestList, which shares the page counter mCurrentPage with the success callback that advances
 * it. The balance is read from UserSession in onResume rather than in onCreate, so it is shown
 * again each time the screen comes back to the front.
 */
package com.cp.businessModel.currency.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cp.session.UserSession;
import com.cp.entity.CurrencyItemEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 我的卡币
 */
public class MyCurrencyDetailActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    /**
     * Starts this screen. When called from a non-Activity context, such as the application
     * context, the NEW_TASK flag is required because Android will not start an activity outside a
     * task.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MyCurrencyDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.imageTitleBarBack) ImageView imageTitleBarBack;
    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;
    @BindView(R.id.layoutTitleBar) LinearLayout layoutTitleBar;

    @BindView(R.id.imageBG) ImageView imageBG;
    @BindView(R.id.textMoney) TextView textMoney;

    @BindView(R.id.recyclerView) MyEasyRecyclerView recyclerView;
    @BindView(R.id.btnPay) Button btnPay;

    private RecyclerArrayAdapter<CurrencyItemEntity> mAdapter;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_my_detail);
        ButterKnife.bind(this);

        ImageLoader2.getInstance().load(hashCode(), R.mipmap.shop_my_integral_bg, imageBG);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in mAdapter because the request callback clears it, appends to it
        // and stops its load-more footer.
        recyclerView.setAdapterWithProgress(mAdapter = new MyCurrencyDetailAdapter(this));
        recyclerView.setRefreshAndLoadMoreListener(this);
        // Loads page 1 right away so the list fills without waiting for a pull-to-refresh.
        onRefresh();
    }

    @Override protected void onResume() {
        super.onResume();
        textMoney.setText(String.valueOf(UserSession.getInstance().getCurrency()));
    }

    /**
     * The back key and the title-bar arrow share one exit path.
     */
    @Override public void onBackPressed() { onImageTitleBarBackClicked(); }

    @OnClick(R.id.imageTitleBarBack)
    public void onImageTitleBarBackClicked() { finish(); }

    @OnClick(R.id.btnPay)
    public void onBtnPayClicked() { RechargeActivity.openActivity(this); }

    @Override public void onRefresh() {
        // A refresh always restarts from page 1, and the success callback then clears the old rows
        // before adding new ones.
        mCurrentPage = 1;
        requestList();
    }

    /**
     * Reuses the current page number, which the previous successful response already advanced.
     */
    @Override public void onLoadMore() { requestList(); }

    private void requestList() {
        // bindToLifecycle ties the subscription to this activity's lifecycle. The page number is
        // read when the request is built, and the callback reads it again when the response
        // arrives.
        ApiClient.getApi().executeOrderRecordList(mCurrentPage, "")
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<CurrencyItemEntity>>() {
                    @Override protected void onSuccess(List<CurrencyItemEntity> list) {
                        // On page 1 the old rows are cleared first. An empty first page shows the
                        // empty view and returns without advancing the page, so the next refresh
                        // asks for page 1 again.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }

                        // An empty response on a later page means the list has ended, so load-more
                        // is turned off.
                        if (ObjectUtils.isEmpty(list)) {
                            mAdapter.stopMore();
                            return;
                        }

                        // The page advances only after a non-empty response, so an empty response
                        // or a request that never reaches onSuccess leaves the next onLoadMore
                        // asking for the same page.
                        mCurrentPage++;
                        mAdapter.addAll(list);
                        // Fewer than 10 rows is treated as the last page. For example, 7 rows are
                        // added and the footer stops, while 10 rows leave load-more on and the
                        // next call asks for the following page.
                        if (list.size() < 10) mAdapter.stopMore();
                        if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                            recyclerView.showEmpty();
                            mAdapter.stopMore();
                        }
                    }
                });
    }
}
