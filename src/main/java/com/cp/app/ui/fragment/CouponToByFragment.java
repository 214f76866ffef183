/*
 * Lists the current user's coupons page by page and lets one be redeemed by scanning a code.
 * ListFragment drives paging through loadNext, which requests a page by currPage and reports back
 * through onLoadSuccess or onLoadFailure. Tapping scan on a row stores that coupon's Id and opens
 * the capture screen. onActivityResult then sends a PUT for the stored Id when the scan
 * result_type is 1, shows a toast for the outcome, and refreshes the list on success.
 */
package com.cp.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.cp.R;
import com.cp.app.bean.ByCouponBean;
import com.cp.app.ui.adapter.MyByCouponAdapter;
import com.cp.app.user.UserManager;
import com.cp.constant.IntentActions;
import com.cp.base.deprecated.ListFragment;
import com.cp.businessModel.main.activity.MainActivity;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class CouponToByFragment extends ListFragment {

    private MyByCouponAdapter mMyByCouponAdapter;
    /**
     * Request code for the capture screen; onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    protected int getContentView() {
        return R.layout.fm_by_coupon;
    }

    @Override
    public void loadNext(final int page) {
        // The user id from UserManager is part of the path, so this needs a logged-in user; the
        // request is tagged with this fragment.
        HttpClient
                .restGet("http://www.coupon-host.example/cp_dcd_web/" + UserManager.getInstance().getUserId() + "/coupons.app")
                .tag(this)
                .params("currPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleCouponList((CommonResponse<List<ByCouponBean>>) o);
                    }

                    public void handleCouponList(CommonResponse<List<ByCouponBean>> response) {
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public BaseAdapter getAdapter() {
        // A new adapter is built on each call, with the scan listener attached.
        mMyByCouponAdapter = new MyByCouponAdapter(getActivity());
        mMyByCouponAdapter.setAdapterClickListenner(mAdapterClickListenner);
        return mMyByCouponAdapter;
    }

    private MyByCouponAdapter.AdapterClickListenner mAdapterClickListenner = new MyByCouponAdapter.AdapterClickListenner() {
        @Override
        public void scanCode(String Id) {
            // The coupon id is kept in a field because onActivityResult receives only the scan
            // result and not the row that started it.
            CouponToByFragment.this.Id = Id;
            Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(openCameraIntent, REQUEST_CODE);
        }

    };

    @Override
    public void doSomething() {
        // Returns to MainActivity with ACTION_MAIN and finishes the hosting activity.
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setAction(IntentActions.ACTION_MAIN);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    /**
     * Set by scanCode and read when the scan result comes back.
     */
    private String Id;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent or no extras is dropped without any message.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // 1: 扫码成功, 2: 解析失败
                if (bundle.getInt("result_type") == 1) {
                    // Only the stored Id goes into the request; the scanned content itself is not
                    // read here.
                    HttpClient.restPut("http://www.api-host.example/cp_dcd_web/coupons/" + Id + ".app")
                            .execute(new PowerCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    handleCouponUsed((CommonResponse<Void>) o);
                                }

                                public void handleCouponUsed(CommonResponse<Void> response) {
                                    ToastUtils.show(getActivity(), R.string.use_coupon_succes);
                                    refresh();
                                }

                                @Override
                                public void onError(RequestError error) {
                                    // Codes 911 (already used) and 912 (not found) get their own
                                    // messages; any other code shows a generic network retry
                                    // message.
                                    switch (error.getCode()) {
                                        case 911:
                                            ToastUtils.show(getActivity(), "此优惠券已使用");
                                            break;
                                        case 912:
                                            ToastUtils.show(getActivity(), "此优惠券不存在");
                                            break;
                                        default:
                                            ToastUtils.show(getActivity(), "网络异常,请重新操作");
                                            break;
                                    }
                                }
                            });


                } else if (bundle.getInt("result_type") == 2) {
                    // result_type 2 shows a parse-failure toast; any other value does nothing.
                    ToastUtils.show(getActivity(), "解析失败");
                }
            }
        }
    }
}
