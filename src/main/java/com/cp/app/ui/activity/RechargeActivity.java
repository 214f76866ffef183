/*
 * Lists recharge packages fetched in one request and lets the user buy the selected one through
 * Alipay. The recharge button checks that a package is selected and Alipay is installed, asks the
 * prePay endpoint for a payment string and hands it to the PayManager singleton. PayManager
 * reports back through the OnPayResultCallback methods, because this activity registers itself
 * while building its views and unregisters on destroy. A successful payment is then forwarded to
 * the notify endpoint, and the toast depends on whether that call succeeds.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.cp.R;
import com.cp.app.bean.Recharge;
import com.cp.utils.pay.alipay.utils.PayUtils;
import com.cp.app.pay.OnPayResultCallback;
import com.cp.app.pay.PayError;
import com.cp.app.pay.PayManager;
import com.cp.app.ui.adapter.RechargeAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

@Deprecated
public class RechargeActivity extends ListActivity implements OnPayResultCallback {

    private RechargeAdapter mAdapter;
    private Button mRecharge;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_recharge;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Registering is what routes onPaySuccess and onPayFailure here; onDestroy undoes it
        // before super, so a destroyed screen no longer receives results.
        PayManager.getInstance().register(this);
        mRecharge = (Button) findViewById(R.id.recharge);
        mRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created on the first call and reused afterwards; the select listener just forwards the
        // tapped position to the adapter, and recharge later reads the choice back through
        // getSelectPackage.
        if (mAdapter == null) {
            mAdapter = new RechargeAdapter(this);
            mAdapter.setOnPackageSelectListener(new RechargeAdapter.OnPackageSelectListener() {
                @Override
                public void select(int position) {
                    mAdapter.select(position);
                }
            });
        }
        return mAdapter;
    }

    @Override
    public boolean enableRefresh() {
        // Pull-to-refresh and paging are both switched off for this list.
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void loadNext(final int page) {
        // The page argument isn't sent to the server; it is only passed back to onLoadSuccess or
        // onLoadFailure with the result.
        HttpClient.get("http://api.example/cp_dcd_web//business/queryAllPackages.app").tag(this).execute(new PowerCallback<CommonResponse<List<Recharge>>>() {
            @Override
            public void onSuccess(CommonResponse<List<Recharge>> response) {
                onLoadPackagesResponse(response);
            }

            public void onLoadPackagesResponse(CommonResponse<List<Recharge>> response) {
                onLoadSuccess(page, response.data);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailure(page);
            }
        });
    }

    protected void recharge() {
        // Checks run in order: a package has to be selected, then Alipay has to be installed; only
        // after both is the prePay request made with the package id.
        Recharge mRecharge = mAdapter.getSelectPackage();

        if (mRecharge == null) {
            ToastUtils.showToast(this, R.string.please_select_package);
        } else if (!PayUtils.INSTANCE.isInstallAlipay(this)) {
            ToastUtils.showToast(this, R.string.mobile_not_install_alipay);
        } else {
            doRecharge(mRecharge.getId());
        }
    }

    /**
     * The loading dialog stays up until the prePay result arrives; on success it is hidden just
     * before PayManager.pay, and on error getSignError hides it without a message.
     */
    private void doRecharge(final String id) {
        showLoadDialog();
        HttpClient.post("http://api.example/cp_dcd_web//payOrder/prePay.app").tag(this)
                .params("productId", id)
                .execute(new PowerCallback<CommonResponse<String>>() {
                    @Override
                    public void onSuccess(CommonResponse<String> response) {
                        onPrePayResponse(response);
                    }

                    public void onPrePayResponse(CommonResponse<String> response) {
                        startRechargeOnThirdParty(response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        getSignError(error);
                    }
                });
    }

    private void startRechargeOnThirdParty(String data) {
        hideLoadDialog();
        // The prePay response data is passed on unchanged as the payment string.
        PayManager.getInstance().pay(data);
    }

    private void getSignError(RequestError error) {
        hideLoadDialog();
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.recharge_all_package);
    }

    @Override
    protected void onDestroy() {
        PayManager.getInstance().unregister();
        super.onDestroy();
    }

    @Override
    public void onPaySuccess(String orderInfo) {
        showLoadDialog();
        // orderInfo is appended as a raw query string to the notify URL, so it reaches the server
        // exactly as PayManager delivered it.
        HttpClient.post("http://api.example/cp_dcd_web//alipay/notify.app?" + orderInfo)
                .tag(this)
                .execute(new PowerCallback<CommonResponse<Void>>() {

                    @Override
                    public void onSuccess(CommonResponse<Void> response) {
                        onNotifyResponse(response);
                    }

                    public void onNotifyResponse(CommonResponse<Void> response) {
                        onVerifySuccess();
                    }

                    @Override
                    public void onError(RequestError error) {
                        onVerifyFailure();
                    }
                });
    }

    private void onVerifySuccess() {
        hideLoadDialog();
        ToastUtils.showToast(this, R.string.recharge_success);
    }

    /**
     * Reached when the notify call fails after the payment itself succeeded, so it shows its own
     * recharge message rather than a failure.
     */
    private void onVerifyFailure() {
        hideLoadDialog();
        ToastUtils.showToast(this, R.string.recharge_success_server_on_confirm);
    }

    @Override
    public void onPayFailure(PayError error) {
        // A payment failure only dismisses the dialog; no message is shown here.
        hideLoadDialog();
    }
}
