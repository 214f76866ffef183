/*
 * Shows a paged list of type-2 businesses near the device's stored location and lets the user
 * highlight one and confirm it from the title bar. Confirming posts the chosen BlankBean on the
 * default EventBus and closes the screen. Each page request reuses coordinates read once in
 * initViews and hands the result or failure back to the list base with its page number. Row
 * actions from the adapter either open a dial confirmation dialog or open MapActivity with that
 * row's bean. The selection lives in mBlankBean, which only row clicks set.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.app.LocationManager;
import com.cp.app.ui.carloans.adapter.SelectBlankAdapter;
import com.cp.app.ui.carloans.bean.BlankBean;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.library.widget.loadmore.LoadMoreFooter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class SelectBlankActivity extends ListActivity {

    private LoadMoreFooter mLoadMoreFooter;
    private SelectBlankAdapter mSelectBlankAdapter;
    private double mLatitude;
    private double mLongitude;
    TitleBar mTitleBar;
    /**
     * Row most recently clicked. It stays null until a row is tapped, and while it is null the
     * right title action shows a toast and keeps the screen open.
     */
    private BlankBean mBlankBean;
    private List<BlankBean> mBeanList;
    /**
     * Set on the title bar in initViews after initTitleBar has set its own listener, so this is
     * the last listener handed over, and it adds the confirm handling the earlier one lacks.
     */
    private TitleBar.OnTitleClickListener mOnTitleClickListener = new TitleBar.DefaultTitleClickListener() {

        @Override
        public void onLeftTextClick(View v) {
            super.onLeftTextClick(v);
            finish();
        }

        @Override
        public void onRightTextClick(View v) {
            super.onRightTextClick(v);
            if (null == mBlankBean) {
                ToastUtils.show(SelectBlankActivity.this, "请选择银行网点");
            } else {
                // Any subscriber for BlankBean on the default bus receives the selection, and it
                // is posted before this screen finishes.
                EventBus.getDefault().post(mBlankBean);
                finish();
            }
        }
    };
    /**
     * Per-row actions raised by the adapter: calling goes through a confirmation dialog, and the
     * map action opens MapActivity for that row's bean.
     */
    private SelectBlankAdapter.ItemViewOnclickLitenner mItemViewOnclickLitenner = new SelectBlankAdapter.ItemViewOnclickLitenner() {
        @Override
        public void call(BlankBean bean) {
            showPairingDialog(bean);
        }

        @Override
        public void toMap(BlankBean bean) {
            Intent intent = new Intent(SelectBlankActivity.this, MapActivity.class);
            intent.setFlags(10000);
            Bundle bundle = new Bundle();
            // The bean travels as a Parcelable under "type_bank", so BlankBean must implement
            // Parcelable for this call to compile. The flag set above is 10000, while the shop
            // list uses 10001.
            bundle.putParcelable("type_bank", bean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.list_actvity_bg_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        initTitleBar();
        // Coordinates are read only once here and every later page request reuses them. If
        // loadNext ran before this point, both would still be the double default of 0.0.
        mLongitude= LocationManager.getInstance().getLongitude();

        mLatitude= LocationManager.getInstance().getLatitude();
        mLoadMoreFooter = getLoadMoreFooter();
        mLoadMoreFooter.getFooterView().setBackgroundColor(Color.parseColor("#dfdfdf"));

        mTitleBar.setOnTitleClickListener(mOnTitleClickListener);

    }

    private void initTitleBar() {
        mTitleBar.setTitle("银行网点列表");
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {

            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                finish();
            }
        });
    }


    @Override
    protected String getToolbarTitle() {
        return "银行网点列表";
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryBusinessInfoListPageByType.app")
                .params("businessType", 2)
                .params("currentPage", page)
                .params("yAddr", mLongitude)
                .params("xAddr", mLatitude)

                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // This cast is unchecked because generics are erased, so a payload with
                        // another element type fails only later, when an element is read as a
                        // BlankBean.
                        CommonResponse<List<BlankBean>> response = (CommonResponse<List<BlankBean>>) o;
                        handleResponse(response);
                    }

                    public void handleResponse(CommonResponse<List<BlankBean>> response) {
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError e) {
                        LogUtils.e("LogUtils.e(\"RequestError\",error.getMessage());");
                        // Passes the failed page number back, mirroring onLoadSuccess.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public BaseAdapter getAdapter() {
        // Each call builds a new adapter and keeps it in the field, so row clicks and callbacks
        // work against the adapter returned most recently.
        mSelectBlankAdapter = new SelectBlankAdapter(this,mBeanList);
        mSelectBlankAdapter.setItemViewOnclickLitenner(mItemViewOnclickLitenner);
        return mSelectBlankAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the row first and then caches the bean at the same position, so the
                // visible selection and mBlankBean always refer to one row.
                mSelectBlankAdapter.changeSelected(position);
                mBlankBean = mSelectBlankAdapter.getItem(position);
            }
        };
    }

    /**
     * 拨号确认框
     */
    private void showPairingDialog(final BlankBean bean) {
        // Only the positive button acts. ACTION_DIAL opens the dialer with the number filled in
        // but does not place the call, and a null phone turns into the text "tel:null" through
        // string concatenation.
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(R.string.take_call_phone)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .show();

    }
}
