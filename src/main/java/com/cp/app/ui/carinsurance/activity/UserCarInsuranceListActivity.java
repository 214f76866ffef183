/*
 * Lists car-insurance records from the queryMyPush endpoint page by page. ListActivity calls
 * loadNext and receives the rows through onLoadSuccess or onLoadFailure. Tapping a row opens
 * CarInsuranceDetailActivity with the record, then marks that record read in three places: on the
 * bean, in the adapter, and on the server through postReadForSever. The click handler reads the
 * adapter field that getAdapter fills.
 */
package com.cp.app.ui.carinsurance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.ui.carinsurance.adapter.UserCarInsuranceAdapter;
import com.cp.app.ui.carinsurance.bean.DetailBean;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.loadmore.LoadMoreFooter;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class UserCarInsuranceListActivity extends ListActivity{

    private UserCarInsuranceAdapter mUserCarInsuranceAdapter;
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
        return "用户车险信息";
    }

    @Override
    public void loadNext(final int page) {
        // This follows the same paging contract as MyCarInsuranceListActivity: the page that
        // ListActivity passes in is handed back with either the result or the failure.
        HttpClient
                .restGet("https://www.app.example/cp_dcd_web//insuranceLoan/queryMyPush.app")
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast is unchecked, so a payload of any other type throws
                        // ClassCastException at this line.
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
        // Every call builds a new adapter and keeps it for the click listener below.
        mUserCarInsuranceAdapter = new UserCarInsuranceAdapter(this);
        return mUserCarInsuranceAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DetailBean bean = mUserCarInsuranceAdapter.getItem(position);
                Intent intent = new Intent(UserCarInsuranceListActivity.this, CarInsuranceDetailActivity.class);
                // The flag value 10003 and the extra key car_insurance_detail_three both differ
                // from MyCarInsuranceListActivity, which sends 10002 with car_insurance_detail. No
                // row index is sent from this list.
                intent.setFlags(10003);
                Bundle bundle = new Bundle();
                bundle.putParcelable("car_insurance_detail_three", bean);
                intent.putExtras(bundle);
                startActivity(intent);
                // The local read state is set after the detail screen is started but before the
                // server is told, so the row already shows as read if the report below fails.
                bean.setIsRead(1);
                mUserCarInsuranceAdapter.setAlreadyRead(bean, position);
                postReadForSever(bean);
            }
        };
    }

    // Reports the opened record as read to the server
    private void postReadForSever(DetailBean bean){
        // Both callbacks below ignore their input, so a failed report is neither retried nor
        // shown. The request is tagged with this activity and sends the record id as loanId.
        HttpClient
                .post("https://www.app.example/cp_dcd_web//insuranceLoan/read.app")
                .tag(this)
                .params("currentPage",1)
                .params("loanId",bean.getId())
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        onReadResponse((CommonResponse<String>) response);
                    }

                    public void onReadResponse(CommonResponse<String> response) {

                    }
                    @Override
                    public void onError(RequestError error) {

                    }
                });
    }


}
