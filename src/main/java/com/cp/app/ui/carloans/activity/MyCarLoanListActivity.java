/*
 * Lists the car loans the user has saved, one page at a time. loadNext fetches a page with a GET
 * request that carries currentPage, and reports the outcome back through onLoadSuccess or
 * onLoadFailure for that same page. The rows come from the MyCarLoanAdapter created in getAdapter.
 * Tapping a row sends its bean under type_my_car_loan to MyCarLoanDetailsActivity, which reads
 * that key.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.AppManager;
import com.cp.app.ui.carloans.adapter.MyCarLoanAdapter;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.loadmore.LoadMoreFooter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * @描述:我保存的贷款
 */
public class MyCarLoanListActivity extends ListActivity {

    private MyCarLoanAdapter mMyCarLoanAdapter;
    private LoadMoreFooter mLoadMoreFooter;
    TitleBar mTitleBar;

    @Override
    protected int getContentView() {
        return R.layout.list_actvity_bg_layout;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        // Registers this screen with AppManager, then gives the load-more footer a light grey
        // background and makes the title bar's left text close the screen.
        AppManager.getInstance().addActivity(MyCarLoanListActivity.this);
        mLoadMoreFooter = getLoadMoreFooter();
        mLoadMoreFooter.getFooterView().setBackgroundColor(Color.parseColor("#dfdfdf"));
        mTitleBar.setOnTitleClickListener(mOnTitleClickListener);
    }


    private TitleBar.OnTitleClickListener mOnTitleClickListener = new TitleBar.DefaultTitleClickListener(){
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
        return "商户列表";
    }

    @Override
    public void loadNext(final int page) {
        // page is final, so the callback below reports its result for the same page number that
        // was requested.
        HttpClient.restGet("http://loans.example/cp_dcd_web//loan/queryLoanInfoByUser.app")
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o){
                        // The untyped result is cast to a response that holds a list of loans
                        // before it is handled.
                        handleSuccess((CommonResponse<List<MyCarLoanBean>>)o);
                    }
                    public void handleSuccess(CommonResponse<List<MyCarLoanBean>> result) {
                        // The response's data list is handed to onLoadSuccess together with the
                        // requested page number.
                        onLoadSuccess(page,result.data);
                    }

                    @Override
                    public void onError(RequestError e) {
                        // Any request error is reported as a failed load of this page.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public BaseAdapter getAdapter() {
        // The adapter is kept in a field because the item click listener looks rows up in it, and
        // that field is set only here.
        mMyCarLoanAdapter = new MyCarLoanAdapter(this);
        return mMyCarLoanAdapter;
    }
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's bean goes to the details screen under type_my_car_loan, the key
                // that MyCarLoanDetailsActivity.initView reads.
                MyCarLoanBean myCarLoanBean = mMyCarLoanAdapter.getItem(position);
                Intent intent = new Intent(MyCarLoanListActivity.this,MyCarLoanDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("type_my_car_loan",myCarLoanBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
    }
}
