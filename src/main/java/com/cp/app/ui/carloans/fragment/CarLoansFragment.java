/*
 * Shows a paged, pull-to-refresh two-column list of car loan listings with a carousel header, and
 * opens the details, search and message screens from it. The first page is requested once, when
 * the view is first inflated. Pull-to-refresh asks again for page 1, and reaching the end of the
 * list asks for the next page; all three use the same endpoint. Shared state is currentPage, the
 * adapter and the cached root view. The adapter is created on the first successful load, and later
 * refreshes only replace its data.
 */
package com.cp.app.ui.carloans.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.ui.carloans.activity.CarDedailsActivity;
import com.cp.app.ui.carloans.activity.MessageActivity;
import com.cp.app.ui.carloans.activity.SeachActivity;
import com.cp.app.ui.carloans.adapter.CarLoandsAdapter;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.bean.CarInfo;
import com.cp.app.ui.carloans.bean.CarLoanBean;
import com.cp.app.ui.carloans.bean.CarouselBean;
import com.cp.app.ui.carloans.widget.MessageTab;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseFragment;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.mylhyl.crlayout.internal.LoadConfig;

import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;

/**
 * Desc:车贷首页
 */
public class CarLoansFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, SwipeRefreshAdapterView.OnListLoadListener {

    private SwipeRefreshRecyclerView mRefreshRecyclerView;
    private LoadingView mLoadingView;
    private LoadConfig mLoadConfig;

    private MessageTab mMessageTab;
    private ImageView mSeach;

    private CarLoandsAdapter mCarLoandsAdapter;
    /**
     * Page number of the last page requested, starting at 1. onListLoad increments it before its
     * request and rolls it back on error, and onRefresh resets it to 1 after a success.
     */
    private int currentPage = 1;


    /**
     * Root view kept across onCreateView calls, so the list, the adapter and the page position
     * survive the fragment's view being recreated.
     */
    private View mView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still be attached to its old parent, and adding a child that already
        // has a parent throws IllegalStateException, so the view is detached first.
        if (mView != null) {
            ViewGroup mViewGroup = (ViewGroup) mView.getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mView);
            }
        } else {
            // Only the first call inflates the layout and requests data; later calls return the
            // same view without sending another request.
            mView = inflater.inflate(R.layout.carloans_fm_layout, null);
            initView();
            initData();
        }
        return mView;
    }

    private void initView() {
        mRefreshRecyclerView = (SwipeRefreshRecyclerView) mView.findViewById(R.id.swipeRefresh);
        mSeach= (ImageView) mView.findViewById(R.id.to_seach);
        mSeach.setOnClickListener(this);
        mRefreshRecyclerView.setOnListLoadListener(this);
        mRefreshRecyclerView.setOnRefreshListener(this);
        mLoadingView = (LoadingView) mView.findViewById(R.id.loading);
        mMessageTab = (MessageTab) mView.findViewById(R.id.message_view);
        mMessageTab.setMessageClickLitenner(new MessageTab.MessageClickLitenner() {
            @Override
            public void lookMessage() {
                MessageActivity.starToActivity(getContext());
            }
        });
        // The footer config is fetched once and kept in a field, so onListLoad can later change
        // its text when no more pages come back.
        mLoadConfig = mRefreshRecyclerView.getLoadConfig();
        mLoadConfig.setLoadText("正在加载···");
        mLoadConfig.setIndeterminateDrawable(getResources().getDrawable(R.drawable.footer_progressbar));
    }

    private void initData() {
        mLoadingView.onLoadingStart();
        // currentPage is still 1 here, because initData runs only on the first inflate.
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryLoanListAndCarousel.app").tag(this).params("currentPage", currentPage).execute(new PageCallback<CommonResponse<CarLoanBean>>() {
            @Override
            public void onSuccess(CommonResponse<CarLoanBean> response) {
                handleResponse(response);
            }

            public void handleResponse(CommonResponse<CarLoanBean> response) {
                // A null response signals neither completion nor failure, so the loading indicator
                // keeps running.
                if (response != null) {
                    mLoadingView.onLoadingComplete();
                    setData(response);
                }
            }

            @Override
            public void onError(RequestError error) {
                mLoadingView.onLoadingFailure();
            }
        });
    }

    @Override
    public void onRefresh() {
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryLoanListAndCarousel.app").tag(this)
                .params("currentPage", 1).execute(new PageCallback<CommonResponse<CarLoanBean>>() {
            @Override
            public void onSuccess(CommonResponse<CarLoanBean> response) {
                handleResponse(response);
            }

            public void handleResponse(CommonResponse<CarLoanBean> response) {
                if (response != null) {
                    // The page counter is reset only after a successful refresh, so after a failed
                    // refresh the next load-more continues from the old page.
                    currentPage = 1;
                    // If the first load failed, no adapter exists yet, so the refresh builds it
                    // through setData just as initData would. Otherwise the existing adapter only
                    // gets the new header and list.
                    if (mCarLoandsAdapter == null) {
                        mLoadingView.onLoadingComplete();
                        setData(response);
                    } else {
                        mCarLoandsAdapter.setHeadData(response.data.getCarousel());
                        mCarLoandsAdapter.setData(response.data.getCarInfo());
                    }
                    mRefreshRecyclerView.setRefreshing(false);
                }
            }

            @Override
            public void onError(RequestError error) {
                mRefreshRecyclerView.setRefreshing(false);
                // Puts the loading view into its failure state even when a list from an earlier
                // load is already on screen.
                mLoadingView.onLoadingFailure();
            }
        });
    }

    @Override
    public void onListLoad() {
        // Incremented before the request so the new number is sent: after page 1 this asks for
        // page 2, and an error sets it back to 1 so the next attempt asks for page 2 again.
        currentPage++;
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/queryLoanListAndCarousel.app").tag(this).params("currentPage", currentPage).execute(new PageCallback<CommonResponse<CarLoanBean>>() {
            @Override
            public void onSuccess(CommonResponse<CarLoanBean> response) {
                handleResponse(response);
            }

            public void handleResponse(CommonResponse<CarLoanBean> response) {
                // An empty page is treated as the end of the list. The footer text is switched to
                // the end message and the adapter is left unchanged, while currentPage keeps its
                // incremented value.
                if (!response.data.getCarInfo().isEmpty()) {
                    mCarLoandsAdapter.loadMore(response.data.getCarInfo());
                    mCarLoandsAdapter.notifyDataSetChanged();
                    mRefreshRecyclerView.setLoading(false);
                } else {
                    mLoadConfig.setLoadText("没有更多数据了...");
                }
                mRefreshRecyclerView.setLoading(false);
            }

            @Override
            public void onError(RequestError error) {
                currentPage--;
                mRefreshRecyclerView.setLoading(false);
            }
        });
    }

    /**
     * Stores the tapped listing in the BaseCarLoanBean singleton before opening the details
     * screen, so the Intent carries no extras. The screen is started through UserManager2 rather
     * than by the fragment itself.
     */
    private CarLoandsAdapter.ItemClickListener mItemClickListener = new CarLoandsAdapter.ItemClickListener() {
        @Override
        public void click(CarInfo info) {
            BaseCarLoanBean.getInstance().setCarInfo(info);
            UserManager2.getInstance().startActivity(getActivity(),new Intent(getActivity(), CarDedailsActivity.class));
        }
    };

    /**
     * Expects a non-null response.data. Each call builds a fresh adapter that replaces any earlier
     * one.
     */
    public void setData(CommonResponse<CarLoanBean> mCarLoanBean) {
        List<CarInfo> mListCar = mCarLoanBean.data.getCarInfo();
        bindRecycer(mCarLoanBean.data.getCarousel(), mListCar);
    }

    /**
     * Two-column grid whose span lookup asks the adapter: positions for which it returns 2 fill a
     * whole row, and those returning 1 share a row.
     */
    private void bindRecycer(List<CarouselBean> mCarouselBeen, List<CarInfo> listCar) {
        mCarLoandsAdapter = new CarLoandsAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the field on every call, so the lookup asks whichever adapter is assigned
                // at that moment.
                return mCarLoandsAdapter.getSpanSize(position);
            }
        });
        mCarLoandsAdapter.setData(listCar);
        mCarLoandsAdapter.setHeadData(mCarouselBeen);
        mCarLoandsAdapter.setItemClickListener(mItemClickListener);
        mRefreshRecyclerView.setLayoutManager(layoutManager);
        mRefreshRecyclerView.setAdapter(mCarLoandsAdapter);
    }


    @Override
    public void onClick(View v) {
        // Clicks on ids other than the search icon fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.to_seach:
                startActivity(new Intent(getActivity(), SeachActivity.class));
                break;
        }
    }
}
