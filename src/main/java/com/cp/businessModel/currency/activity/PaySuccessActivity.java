/*
 * Confirms a finished recharge. It hides the content behind a progress bar, reloads the current
 * user from the server, stores the user in UserSession, and only then fills the page and reveals
 * it. The page shows one record row, built locally from the recharge passed in the Intent and the
 * current time, plus the views supplied by IntegralBottomLayoutListHelper. If the user request
 * fails, the screen closes. The back key, the title-bar arrow and the title-bar success text all
 * close it, while tapping the record area opens RechargeHistoryActivity.
 */
package com.cp.businessModel.currency.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.Recharge;
import com.cp.app.bean.UserInfo;
import com.cp.base.BaseActivity;
import com.cp.businessModel.currency.viewHolder.MyCurrencyDetailViewHolder;
import com.cp.my.ui.integral.helper.IntegralBottomLayoutListHelper;
import com.cp.session.UserSession;
import com.cp.entity.CurrencyItemEntity;
import com.cp.utils.DateFormatter;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.annotations.NonNull;

import java.util.Date;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    private static final String INTENT_ENTITY = "INTENT_entity";

    public static void openActivity(Context context, Recharge recharge) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(INTENT_ENTITY, recharge);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.layoutContainer) LinearLayout layoutContainer;

    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;
    @BindView(R.id.imageSuccessIcon) ImageView imageSuccessIcon;
    @BindView(R.id.layoutPayList) FrameLayout layoutPayList;

    @BindView(R.id.layoutPrivilege) LinearLayout layoutPrivilege;

    private Recharge extraRecharge;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_pay_success);
        ButterKnife.bind(this);
        // The body is hidden right after binding so its unfilled state is never seen while the
        // user request is in flight.
        hideBody();

        extraRecharge = getIntent().getParcelableExtra(INTENT_ENTITY);

        textTitleBarTitle.setText("支付订单");
        requestData();
    }

    @Override public void onBackPressed() { onImageTitleBarBackClicked(); }

    @OnClick({R.id.imageTitleBarBack, R.id.textTitleBarSuccess})
    public void onImageTitleBarBackClicked() { finish(); }

    @OnClick(R.id.layoutSuccessInfo)
    public void onLayoutSuccessInfoClicked() { RechargeHistoryActivity.openActivity(this); }

    /**
     * Refetching the user refreshes the session data, including the currency balance that
     * MyCurrencyDetailActivity reads in onResume.
     */
    private void requestData() {
        ApiClient.getUserApi().queryUserByToken()
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override protected void onSuccess(UserInfo userInfo) {
                        // A null user leaves the progress bar showing and the body hidden, because
                        // neither initData nor showBody runs.
                        if (ObjectUtils.isEmpty(userInfo)) return;
                        UserSession.setUserInfo(userInfo);

                        // initData runs before showBody so the body is already filled when it
                        // appears.
                        initData();
                        showBody();
                    }

                    // On failure the base handling runs first, and then the screen closes instead
                    // of staying on the progress bar.
                    @Override public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        finish();
                    }
                });
    }

    private void initData() {
        ImageLoader2.getInstance().load(hashCode(), R.mipmap.pay_icon_success, imageSuccessIcon);

        // The row is not fetched. It is built locally with a fixed source label, the current time
        // to the minute and the currency of the recharge passed in, then shown through the same
        // view holder type that the currency list uses.
        CurrencyItemEntity entity = new CurrencyItemEntity();
        entity.setSourceType("充值");
        entity.setCreateDate(DateFormatter.getInstance().format(new Date().getTime(), "yyyy-MM-dd HH:mm"));
        entity.setCurrency(extraRecharge.getCurrency());

        MyCurrencyDetailViewHolder holder = new MyCurrencyDetailViewHolder(layoutPayList);
        holder.setData(entity);
        // Clearing before adding keeps a repeated initData from stacking rows.
        layoutPayList.removeAllViews();
        layoutPayList.addView(holder.itemView);

        layoutPrivilege.removeAllViews();
        // The old views are removed, and then each view from the helper is added in the order the
        // helper returns them.
        for (View view : new IntegralBottomLayoutListHelper(layoutPrivilege).getViewList()) layoutPrivilege.addView(view);
    }

    /**
     * hideBody and showBody switch between two states, and after either call exactly one of the
     * container and the progress bar is visible.
     */
    public void hideBody() {
        layoutContainer.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    public void showBody() {
        layoutContainer.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }
}
