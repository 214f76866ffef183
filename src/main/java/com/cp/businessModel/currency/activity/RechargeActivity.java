/*
 * Shows the recharge screen: a balance read from the user session, a header image, and a list of
 * recharge options fetched once from the API. Each option opens PayActivity through the view
 * holder callback. ButterKnife.bind must run in onCreate before any bound view is touched, and the
 * adapter is created there before request() fills it. The title bar's right text opens
 * RechargeHistoryActivity, and both the back icon and the system back key finish the screen.
 */
package com.cp.businessModel.currency.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.Recharge;
import com.cp.base.BaseActivity;
import com.cp.businessModel.currency.adapter.MyCurrencyRechargeHistoryAdapter;
import com.cp.businessModel.currency.footer.RechargeFooter;
import com.cp.businessModel.currency.viewHolder.MyCurrencyRechargeViewHolder;
import com.cp.session.UserSession;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class RechargeActivity extends BaseActivity
        implements MyCurrencyRechargeViewHolder.Callback {

    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;
    @BindView(R.id.textTitleBarRightTitle) TextView textTitleBarRightTitle;
    @BindView(R.id.imageBG) ImageView imageBG;
    @BindView(R.id.textMoney) TextView textMoney;
    @BindView(R.id.recyclerView) EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<Recharge> mAdapter;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when the caller is not an Activity, such as an application
     * or service context, because Android refuses to start an activity from such a context without
     * a new task.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_recharge);
        ButterKnife.bind(this);
        textTitleBarTitle.setText("充值");
        textTitleBarRightTitle.setText("充值记录");
        textTitleBarRightTitle.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().loadImage(hashCode(), R.mipmap.shop_my_integral_bg, imageBG);

        recyclerView.setEmptyView(R.layout.layout_empty);
        recyclerView.setProgressView(R.layout.layout_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity twice: as context, and as the
        // MyCurrencyRechargeViewHolder.Callback whose clickPay opens payment. The assignment
        // inside the call keeps mAdapter for the footer and for request().
        recyclerView.setAdapterWithProgress(mAdapter =
                new MyCurrencyRechargeHistoryAdapter(this, this));
        mAdapter.addFooter(new RechargeFooter());

        // The list is fetched only here, so returning from payment does not reload it; only the
        // balance refreshes, in onResume.
        request();
    }

    @Override protected void onResume() {
        super.onResume();
        // Reads the balance on every resume, so a value changed while another screen was on top
        // shows when the user comes back.
        textMoney.setText(String.valueOf(UserSession.getInstance().getCurrency()));
    }

    /**
     * Routes the system back key through the same handler as the title-bar back icon, so both just
     * call finish().
     */
    @Override public void onBackPressed() {
        onImageTitleBarBackClicked();
    }

    @OnClick(R.id.imageTitleBarBack) public void onImageTitleBarBackClicked() {
        finish();
    }

    @OnClick(R.id.textTitleBarRightTitle) public void onTextTitleBarRightTitleClicked() {
        RechargeHistoryActivity.openActivity(this);
    }

    public void request() {
        ApiClient.getApiService()
                .queryRechargeList()
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<Recharge>>(recyclerView) {
                    @Override protected void onSuccess(List<Recharge> beanList) {
                        mAdapter.addAll(beanList);
                    }
                });
    }

    @Override public void clickPay(View view, Recharge bean) {
        PayActivity.openActivity(this, bean);
    }
}
