/*
 * Shows a paged list of type-3 businesses and lets the user highlight one and confirm it from the
 * title bar, which posts the chosen CarInsureBean on the default EventBus and closes the screen.
 * Unlike the bank and shop lists, page requests carry no coordinates, and the adapter's map action
 * does nothing. A row click sets both the adapter's highlight and mCarInsureBean. A row's call
 * action goes through a confirmation dialog before opening the dialer.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.ui.carloans.adapter.SelectCarInsureAdapter;
import com.cp.app.ui.carloans.bean.CarInsureBean;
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

public class SelectCarInsureActivity extends ListActivity {

    private LoadMoreFooter mLoadMoreFooter;
    private SelectCarInsureAdapter mSelectCarInsureAdapter;

    TitleBar mTitleBar;

    /**
     * Null until a row is tapped. While it is null, the right title action only shows a toast and
     * the screen stays open.
     */
    private CarInsureBean mCarInsureBean;
    /**
     * Set in initViews after initTitleBar's listener, so it is the last one given to the title
     * bar, and it adds confirm handling to the back handling.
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
            if (null == mCarInsureBean) {
                ToastUtils.show(SelectCarInsureActivity.this, "请选择商户");
            } else {
                // Any subscriber for CarInsureBean on the default bus receives the selection
                // before the screen finishes.
                EventBus.getDefault().post(mCarInsureBean);
                finish();
            }
        }
    };
    private SelectCarInsureAdapter.ItemViewOnclickLitenner mItemViewOnclickLitenner = new SelectCarInsureAdapter.ItemViewOnclickLitenner() {
        @Override
        public void call(CarInsureBean bean) {
            showPairingDialog(bean);
        }

        // Left empty: this adapter's map action takes no bean, and nothing is opened.
        @Override
        public void toMap() {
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

        mLoadMoreFooter = getLoadMoreFooter();
        // Tints the load-more footer #dfdfdf, the same colour the bank and shop lists use.
        mLoadMoreFooter.getFooterView().setBackgroundColor(Color.parseColor("#dfdfdf"));

        mTitleBar.setOnTitleClickListener(mOnTitleClickListener);
    }

    @Override
    protected String getToolbarTitle() {
        return "车险公司列表";
    }

    private void initTitleBar() {
        mTitleBar.setTitle("车险公司列表");
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {

            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                finish();
            }
        });
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryBusinessInfoListPageByType.app")
                .params("businessType", 3)
                .params("currentPage", page)
                .execute(new PageCallback() {
            @Override
            public void onSuccess(Object o) {
                // This cast is unchecked because of erasure, so a mismatched element type shows up
                // only when an item is later read as a CarInsureBean.
                CommonResponse<List<CarInsureBean>> response = (CommonResponse<List<CarInsureBean>>) o;
                handleResponse(response);
            }

            public void handleResponse(CommonResponse<List<CarInsureBean>> response) {
                onLoadSuccess(page, response.data);
            }

            @Override
            public void onError(RequestError e) {
                // The error is not logged here; only the page number is reported back.
                onLoadFailure(page);
            }
        });
    }
    @Override
    public BaseAdapter getAdapter() {
        // Each call builds a new adapter, without a list argument, and stores it, so the click
        // listener reads from the latest one.
        mSelectCarInsureAdapter = new SelectCarInsureAdapter(this);
        mSelectCarInsureAdapter.setItemViewOnclickLitenner(mItemViewOnclickLitenner);
        return mSelectCarInsureAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight and the cached bean come from the same position, so the row shown
                // as selected is the row that gets posted.
                mSelectCarInsureAdapter.changeSelected(position);
                mCarInsureBean = mSelectCarInsureAdapter.getItem(position);
            }
        };
    }

    /**
     * 拨号确认框
     */
    private void showPairingDialog(final CarInsureBean bean) {
        MaterialDialog dialog = new MaterialDialog(this);
        // Only confirm acts. It opens the dialer with "tel:" plus the bean's phone, and a null
        // phone would give the text "tel:null".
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
