/*
 * Lets the user pay for one recharge package passed in the Intent. It shows the package's amount
 * and price, lists a single Alipay payment option, and when the pay button is pressed it requests
 * a payment key from the server and hands it to PayManager. The activity registers itself with
 * PayManager in onCreate, so the payment result comes back through onPaySuccess or onPayFailure.
 * On success it moves to PaySuccessActivity with the same package and closes this screen.
 */
package com.cp.businessModel.currency.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.Recharge;
import com.cp.app.pay.OnPayResultCallback;
import com.cp.app.pay.PayError;
import com.cp.app.pay.PayManager;
import com.cp.base.BaseActivity;
import com.cp.businessModel.currency.viewHolder.AlipayPayItemHolder;
import com.cp.utils.ObjectUtils;
import com.cp.utils.pay.alipay.utils.PayUtils;
import com.apkfuns.logutils.LogUtils;
import com.cp.library.util.ToastUtils;

public class PayActivity extends BaseActivity implements OnPayResultCallback {

    /**
     * openActivity writes the package under this key and onCreate reads it back.
     */
    private static final String INTENT_ENTITY = "INTENT_entity";

    public static void openActivity(Context context, Recharge recharge) {
        Intent intent = new Intent(context, PayActivity.class);
        // The Recharge is put into the Intent as a Parcelable and read back with
        // getParcelableExtra.
        intent.putExtra(INTENT_ENTITY, recharge);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.textMoney) TextView textMoney;
    @BindView(R.id.layoutPayList) LinearLayout layoutPayList;
    @BindView(R.id.btnPay) Button btnPay;

    private Recharge extraRecharge;

    private AlipayPayItemHolder mAlipayViewHolder;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_pay);
        ButterKnife.bind(this);

        // Registration happens before any pay click is possible, so the result callback is already
        // in place when PayManager reports.
        PayManager.getInstance().register(this);

        extraRecharge = getIntent().getParcelableExtra(INTENT_ENTITY);
        // The holder is created before initData, which fills it and attaches its view to
        // layoutPayList.
        mAlipayViewHolder = new AlipayPayItemHolder(hashCode(), layoutPayList);

        textTitleBarTitle.setText("支付订单");
        initData();
    }

    @Override public void onBackPressed() { onImageTitleBarBackClicked(); }

    @OnClick(R.id.imageTitleBarBack)
    public void onImageTitleBarBackClicked() { finish(); }

    @OnClick(R.id.btnPay)
    public void onBtnPayClicked() {
        // Without a package there is nothing to pay for, so the click stops with a hint instead of
        // calling the server.
        if (ObjectUtils.isEmpty(extraRecharge)) {
            ToastUtils.show(R.string.please_select_package);
            return;
        }

        // The key from the server is handed to the Alipay flow, so a missing Alipay app is
        // reported before any request is made.
        if (!PayUtils.INSTANCE.isInstallAlipay(this)) {
            ToastUtils.show(R.string.mobile_not_install_alipay);
            return;
        }

        // Sends the package id and the literal 1. The string returned on success is passed
        // unchanged to PayManager.pay.
        ApiClient.getApi().executePrePay(extraRecharge.getId(), 1)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<String>() {
                    @Override protected void onSuccess(String aliKey) {
                        PayManager.getInstance().pay(aliKey);
                    }
                }.setProgressView(btnPay));
    }

    private void initData() {
        // Package texts are filled only when a package arrived. Otherwise the layout's own texts
        // stay, but the payment row below is still added.
        if (!ObjectUtils.isEmpty(extraRecharge)) {
            textTitle.setText(extraRecharge.getCount() + "卡币");
            textMoney.setText("¥" + extraRecharge.getMoney() + "元");
            btnPay.setText("确认支付 ¥" + extraRecharge.getMoney() + "元");
        }

        // Clearing first keeps a repeated call from adding the payment row twice. It also detaches
        // the holder's view, so the view can be added again without already having a parent.
        layoutPayList.removeAllViews();
        mAlipayViewHolder.setItem(R.mipmap.pay_icon_alipay, "支付宝支付", "数亿用户都在用,安全可托付", true);
        layoutPayList.addView(mAlipayViewHolder.getView());
    }

    @Override public void onPaySuccess(String result) {
        LogUtils.d((Object) result);
        ToastUtils.show(R.string.recharge_success);
        // The same package is forwarded so the success screen can show its currency. finish
        // removes the pay screen from the back stack.
        PaySuccessActivity.openActivity(this, extraRecharge);
        finish();
    }

    @Override public void onPayFailure(PayError error) { ToastUtils.show(R.string.recharge_success_server_on_confirm); }
}
