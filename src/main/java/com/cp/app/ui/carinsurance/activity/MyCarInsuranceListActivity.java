/*
 * Shows car-insurance records from the myInsuranceLoan endpoint as a paged list. ListActivity
 * drives the paging by calling loadNext, and each page comes back through onLoadSuccess or
 * onLoadFailure. Tapping a row opens CarInsuranceDetailActivity with the record and its row index.
 * The activity also listens on the default EventBus for CancelEvent and removes that row from the
 * adapter. Both the click handler and the event handler read the adapter field that getAdapter
 * fills, so getAdapter must run before clicks or events arrive.
 */
package com.cp.app.ui.carinsurance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.AppManager;
import com.cp.app.ui.carinsurance.event.CancelEvent;
import com.cp.app.ui.carinsurance.adapter.MyCarInsuranceAdapter;
import com.cp.app.ui.carinsurance.bean.DetailBean;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.loadmore.LoadMoreFooter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCarInsuranceListActivity extends ListActivity{


    private MyCarInsuranceAdapter mMyCarInsuranceAdapter;

    TitleBar mTitleBar;
    private LoadMoreFooter mLoadMoreFooter;

    @Override
    protected int getContentView() {
        return R.layout.list_actvity_bg_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);

        // This registration pairs with the unregister in onDestroy, and getCanclePosition receives
        // CancelEvent posts only while it is in place.
        EventBus.getDefault().register(this);
        AppManager.getInstance().register(this);

        mLoadMoreFooter = getLoadMoreFooter();
        mLoadMoreFooter.getView().setBackgroundColor(Color.parseColor("#dfdfdf"));
        mTitleBar.setOnTitleClickListener(mOnTitleClickListener);
    }

    private TitleBar.OnTitleClickListener mOnTitleClickListener = new TitleBar.DefaultTitleClickListener() {

        @Override
        public void onLeftTextClick(View v) {
            super.onLeftTextClick(v);
            finish();
        }

        @Override
        public void onRightTextClick(View v) {
            super.onRightTextClick(v);
        }
    };

    @Override
    protected String getToolbarTitle() {
        return "我的车险";
    }

    @Override
    public void loadNext(final int page) {
        // loadNext overrides ListActivity, so the page number comes from the base class. The same
        // page value is passed back to onLoadSuccess or onLoadFailure together with the result.
        HttpClient
                .restGet("https://www.app.example/cp_dcd_web//insuranceLoan/myInsuranceLoan.app")
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast is unchecked, so a payload of any other type throws
                        // ClassCastException here and never reaches onLoadResponse.
                        onLoadResponse((CommonResponse<List<DetailBean>>) response);
                    }

                    public void onLoadResponse(CommonResponse<List<DetailBean>> response) {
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
        // Every call builds a new adapter and stores it in the field that the click listener and
        // the CancelEvent handler read.
        mMyCarInsuranceAdapter = new MyCarInsuranceAdapter(this);
        return mMyCarInsuranceAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DetailBean bean = mMyCarInsuranceAdapter.getItem(position);
                Intent intent = new Intent(MyCarInsuranceListActivity.this, CarInsuranceDetailActivity.class);
                // This list sets the flag value 10002, while UserCarInsuranceListActivity opens
                // the same detail screen with 10003.
                intent.setFlags(10002);
                Bundle bundle = new Bundle();
                // The row index is sent as click_position, next to the record stored under
                // car_insurance_detail.
                bundle.putInt("click_position", position);
                bundle.putParcelable("car_insurance_detail", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so the adapter's list
     * changes on the UI thread. The event's position is applied to the adapter's current list as
     * it stands.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCanclePosition(CancelEvent event){
        mMyCarInsuranceAdapter.removeItemPosition(event.getPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
