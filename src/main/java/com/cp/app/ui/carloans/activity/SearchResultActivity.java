/*
 * Shows car search results for one title keyword in a two-column grid, fetched from the same query
 * endpoint twenty items per page. initViews reads the keyword from the Intent's action and calls
 * getData for page 1, which drives the full-screen LoadingView. Pull-to-refresh (onRefresh)
 * reloads page 1 and swipe-up (onListLoad) appends the next page. All three paths share
 * currentPage and title, and setData builds the adapter that the other two paths reuse. Tapping a
 * card hands the CarInfo to the details screen through the BaseCarLoanBean singleton.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;

import com.cp.R;
import com.cp.app.ui.carloans.adapter.CarLoandsSearchAdapter;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.bean.CarInfo;
import com.cp.app.ui.carloans.bean.CarouselBean;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseActivity;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.mylhyl.crlayout.internal.LoadConfig;

import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

public class SearchResultActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshAdapterView.OnListLoadListener {

    /**
     * Page number sent with every request, starting at 1. onRefresh resets it to 1, and onListLoad
     * advances it and steps it back if the request fails.
     */
    private int currentPage = 1;
    private SwipeRefreshRecyclerView mRefreshRecyclerView;
    /**
     * Stays null until a first page with items arrives. onRefresh checks it to decide between
     * building the grid and replacing the adapter's data.
     */
    private CarLoandsSearchAdapter mCarLoandsAdapter;
    private CarLoandsSearchAdapter.ItemClickListener mItemClickListener = new CarLoandsSearchAdapter.ItemClickListener() {
        @Override
        public void click(CarInfo info) {
            // The details screen gets the chosen car from the BaseCarLoanBean singleton rather
            // than from Intent extras, so it must be stored before the launch below.
            BaseCarLoanBean.getInstance().setCarInfo(info);
            // The launch goes through UserManager2.getInstance().startActivity rather than calling
            // startActivity directly.
            UserManager2.getInstance().startActivity(SearchResultActivity.this, new Intent(SearchResultActivity.this, CarDedailsActivity.class));
        }
    };
    private LoadingView mLoadingView;
    private String title;
    private LoadConfig mLoadConfig;

    @Override
    protected int getContentView() {
        return R.layout.search_result_activity_layout;
    }

    @Override
    protected void initViews() {
        // The search keyword arrives as the Intent's action string. It is trimmed before being
        // sent as the title parameter on every request.
        title = getIntent().getAction().trim().toString();
        mRefreshRecyclerView = (SwipeRefreshRecyclerView) findViewById(R.id.swipeRefresh);
        mRefreshRecyclerView.setOnListLoadListener(this);
        mRefreshRecyclerView.setOnRefreshListener(this);
        mLoadingView = (LoadingView) findViewById(R.id.loading);
        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void doSomething() {

            }

            @Override
            public void onReload() {
                // Retry from the failure or empty view calls getData again with whatever
                // currentPage now holds.
                getData();
            }
        });

        // Kept in a field so that onListLoad can swap in the no-more-data footer text once a page
        // comes back empty.
        mLoadConfig = mRefreshRecyclerView.getLoadConfig();
        mLoadConfig.setLoadText("正在加载···");
        mLoadConfig.setIndeterminateDrawable(getResources().getDrawable(
                R.drawable.footer_progressbar));

        getData();
    }

    private void getData() {
        // First load. A result with items hides the loading view and builds the grid through
        // setData, a null or zero-size list shows the empty view, and a request error shows the
        // failure view.
        mLoadingView.onLoadingStart();
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryCarInfoListByTitle.app")
                .tag(this)
                .params("currentPage", currentPage)
                .params("pageSize", 20)
                .params("title", title)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonResponse<List<CarInfo>> response = (CommonResponse<List<CarInfo>>) o;
                        handleResponse(response);
                    }

                    public void handleResponse(CommonResponse<List<CarInfo>> response) {
                        if (response == null || response.data.size() == 0) {
                            mLoadingView.onLoadingEmpty();
                            return;
                        }

                        mLoadingView.onLoadingComplete();

                        setData(response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        mLoadingView.onLoadingFailure();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, so later onListLoad calls count up from there
        // again.
        currentPage = 1;
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryCarInfoListByTitle.app")
                .tag(this)
                .params("currentPage", currentPage)
                .params("pageSize", 20)
                .params("title", title)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonResponse<List<CarInfo>> response = (CommonResponse<List<CarInfo>>) o;
                        handleResponse(response);
                    }

                    public void handleResponse(CommonResponse<List<CarInfo>> response) {
                        if (response == null) {
                            return;
                        }

                        // If the first load never built the grid because it was empty or failed,
                        // the refresh result builds it now. Otherwise the adapter's list is
                        // replaced, which drops any appended pages.
                        if (mCarLoandsAdapter == null) {
                            setData(response.data);
                        } else {
                            mCarLoandsAdapter.setData(response.data);
                        }
                        mRefreshRecyclerView.setRefreshing(false);
                    }

                    @Override
                    public void onError(RequestError error) {
                        mRefreshRecyclerView.setRefreshing(false);
                        // The spinner is stopped and the full-screen failure view is shown. Its
                        // reload action calls getData with currentPage, which is now 1.
                        mLoadingView.onLoadingFailure();
                    }
                });
    }

    @Override
    public void onListLoad() {
        // The page is advanced before the request is sent, so after page 2 this asks for page 3.
        currentPage++;
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryCarInfoListByTitle.app")
                .tag(this)
                .params("currentPage", currentPage)
                .params("pageSize",20)
                .params("title", title)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonResponse<List<CarInfo>> response = (CommonResponse<List<CarInfo>>) o;
                        handleResponse(response);
                    }

                    public void handleResponse(CommonResponse<List<CarInfo>> response) {
                        // A page with items is appended to the grid. An empty page leaves the list
                        // as it is and changes the footer text to the no-more-data message.
                        if (!response.data.isEmpty()) {
                            mCarLoandsAdapter.loadMore(response.data);
                            mRefreshRecyclerView.setLoading(false);
                        } else {
                            mLoadConfig.setLoadText("没有更多数据了...");
                        }
                        mRefreshRecyclerView.setLoading(false);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // The increment is rolled back so the next swipe asks for the same page.
                        // For example, a failure on page 3 leaves currentPage at 2, and the retry
                        // requests 3 again.
                        currentPage--;
                        mRefreshRecyclerView.setLoading(false);
                    }
                });
    }

    /**
     * Runs only after a successful response. Each call builds a fresh adapter and layout manager
     * instead of updating the old ones.
     */
    public void setData(List<CarInfo> list) {
        bindRecycer(null,list);
    }

    private void bindRecycer(List<CarouselBean> data,List<CarInfo> data1) {
        mCarLoandsAdapter = new CarLoandsSearchAdapter(this);
        // The grid has two columns, and each position's span size comes from the adapter, so an
        // item can take one column or both.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mCarLoandsAdapter.getSpanSize(position);
            }
        });

        mCarLoandsAdapter.setData(data1);
        mCarLoandsAdapter.setItemClickListener(mItemClickListener);
        mRefreshRecyclerView.setLayoutManager(gridLayoutManager);
        mRefreshRecyclerView.setAdapter(mCarLoandsAdapter);
    }
}
