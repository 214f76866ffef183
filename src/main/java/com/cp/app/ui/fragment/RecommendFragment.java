/*
 * Shows one channel's recommended news as a pull-to-refresh list made of a banner, optional
 * entrance shortcuts and grouped news, with paged loading at the bottom. newInstance puts the
 * Channel into the arguments, and initBundle takes the channel id from there. setContentView then
 * inflates the layout and initView sets up the load-more footer. load() asks for the first page
 * through initData, and set() builds the adapter and grid layout from that response. onRefresh
 * fetches the first page again and swaps in its groups, while onListLoad asks for later pages by
 * page number and mChosenId, the chosen-type id of the last group seen. The two click listeners
 * send news taps and entrance taps to their activities.
 */
package com.cp.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.app.bean.Carousel;
import com.cp.app.bean.Channel;
import com.cp.app.bean.News;
import com.cp.app.bean.home.EntranceBean;
import com.cp.app.bean.home.ExternalChannelNewsListBean;
import com.cp.app.bean.home.RecommendBean;
import com.cp.app.ui.activity.ExternalWebActivity;
import com.cp.app.ui.activity.HotTopicActivity;
import com.cp.app.ui.activity.home.ADWebActivity;
import com.cp.app.ui.activity.home.MoreNewsActivity;
import com.cp.app.ui.activity.home.NewsActivity;
import com.cp.app.ui.activity.home.NoUseCouponActivity;
import com.cp.app.ui.activity.home.PlayVideoActivity;
import com.cp.app.ui.activity.home.ViolatedQueryActivity;
import com.cp.app.ui.adapter.home.HomeRecommendAdapter;
import com.cp.app.ui.carinsurance.activity.CarInsuranceHomeActivity;
import com.cp.base.deprecated.SingleFragment;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PageCallbackTen;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.AdUtils;
import com.cp.utils.EntranceManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.mylhyl.crlayout.internal.LoadConfig;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;

@SuppressLint("ValidFragment")
public class RecommendFragment extends SingleFragment implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshAdapterView.OnListLoadListener {
    /**
     * Page counter used by load-more only. It starts at 1, so the first load-more asks for page 2,
     * and a refresh that returns groups sets it back to 1.
     */
    private int page = 1;

    private View rootView;
    private SwipeRefreshRecyclerView mSwipeRefreshListView;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private LoadingView mLoadingView;
    private String mChannelId;
    private Bundle mBundle;
    private Channel mChannel;
    private LoadConfig mLoadConfig;
    private List<EntranceBean> mEntranceBeens;
    private List<ExternalChannelNewsListBean> mExternalChannelNewsList;
    /**
     * Read only inside set(), so it must be set before the first response arrives to have any
     * effect.
     */
    private boolean setShowMoreTitle;
    /**
     * Also read only in set(). While false, the adapter gets null entrances unless some earlier
     * set() already fetched them.
     */
    private boolean isHasEntrance;
    /**
     * Chosen-type id of the last group in the newest first-page response. load-more sends it as
     * channelId, and it stays null until a response holds at least one group.
     */
    private String mChosenId;

    /**
     * The channel is stored under "channel" in the arguments, which is the key initBundle reads
     * back.
     */
    public static RecommendFragment newInstance(Channel channel) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle() {
        // Guarded by mBundle so the arguments are read once per instance. mChannelId stays null
        // when there are no arguments or no channel.
        if (mBundle == null) {
            mBundle = getArguments();
            if (mBundle != null) {
                mChannel = mBundle.getParcelable("channel");
                if (mChannel != null) {
                    mChannelId = mChannel.getChannelId();
                }
            }
        }

    }

    public void setSetShowMoreTitle(boolean setShowMoreTitle) {
        this.setShowMoreTitle = setShowMoreTitle;
    }

    public void setHasEntrance(boolean hasEntrance) {
        isHasEntrance = hasEntrance;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.recommend_fm3, null);
        // Must run after inflation because initView looks its views up in rootView.
        initView();
        return rootView;
    }

    @Override
    protected void load() {
        // The loading view stays up until initData's callback switches it to content, empty or
        // failure.
        mLoadingView.onLoadingStart();
        initData();
    }

    private void initData() {
        PageCallbackTen pageCallback = new PageCallbackTen() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonResponse<RecommendBean>) response);
            }

            public void handleResponse(CommonResponse<RecommendBean> response) {
                // A null response shows the empty state and leaves the list unbuilt. Otherwise
                // set() builds the whole list.
                if (response != null) {
                    mLoadingView.onLoadingComplete();
                    RecommendFragment.this.set(response);
                } else {
                    mLoadingView.onLoadingEmpty();
                }
            }

            @Override
            public void onError(RequestError error) {
                mLoadingView.onLoadingFailure();
            }
        };
        HttpClient.restGet("http://www.newsserver.example/cp_dcd_web//news/queryExternalNewsByPage.app")
                .tag(this)
                .params("channelId", mChannelId)
                .execute(pageCallback);
    }


    /**
     * Builds a new adapter on every call, so load-more pages added earlier are dropped whenever
     * load() runs again.
     */
    private void set(CommonResponse<RecommendBean> response) {
        mExternalChannelNewsList = response.data.getExternalChannelNewsList();
        // A null or empty group list keeps the mChosenId from the previous response.
        if (mExternalChannelNewsList != null && !mExternalChannelNewsList.isEmpty()) {
            mChosenId = mExternalChannelNewsList.get(mExternalChannelNewsList.size() - 1).getChosenTypeId();
        }
        List<Carousel> carouseList = response.data.getCarouseList();
        setHasOptionsMenu(true);
        // The linear manager set here is replaced by the grid manager set at the end of this
        // method.
        mSwipeRefreshListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshListView.setOnListLoadListener(this);
        mSwipeRefreshListView.setOnRefreshListener(this);
        mHomeRecommendAdapter = new HomeRecommendAdapter(getContext());
        mHomeRecommendAdapter.setShowMoreTitle(setShowMoreTitle);
        // Entrances are fetched from EntranceManager once and then reused from the field on later
        // calls.
        if (mEntranceBeens == null && isHasEntrance) {
            mEntranceBeens = EntranceManager.getInstance().getEntrances();
        }
        mHomeRecommendAdapter.setEntrance(mEntranceBeens);
        mHomeRecommendAdapter.setData(mExternalChannelNewsList);
        mHomeRecommendAdapter.setBannerData(carouseList);
        mHomeRecommendAdapter.setChannel(mChannel);
        mHomeRecommendAdapter.setItemClickLitenner(mItemClickLitenner);
        mHomeRecommendAdapter.setEntranceClickLitenner(mEntranceClicjlitenner);
        // The grid has 20 spans per row, so an item whose getSpanSize returns 20 fills a row, 10
        // takes half a row and 4 takes a fifth.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 20);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mHomeRecommendAdapter.getSpanSize(position);
            }
        });
        // The adapter is attached before the grid manager, whose span lookup reads from that same
        // adapter.
        mSwipeRefreshListView.setAdapter(mHomeRecommendAdapter);
        mSwipeRefreshListView.setLayoutManager(manager);
    }

    private void initView() {

        mSwipeRefreshListView = (SwipeRefreshRecyclerView) rootView.findViewById(R.id.swipeRefresh);
        mLoadingView = (LoadingView) rootView.findViewById(R.id.loading);
        // 自定义加载更多
        mLoadConfig = mSwipeRefreshListView.getLoadConfig();
        mLoadConfig.setLoadText("正在加载···");
        mLoadConfig.setIndeterminateDrawable(getResources().getDrawable(R.drawable.footer_progressbar));
    }

    /**
     * Fetches the first page again and, on success, replaces the adapter's groups in place instead
     * of rebuilding the list as set() does.
     */
    @Override
    public void onRefresh() {
        PageCallbackTen pageCallback = new PageCallbackTen() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonResponse<RecommendBean>) response);
            }

            public void handleResponse(CommonResponse<RecommendBean> response) {
                if (response == null) {
                    mSwipeRefreshListView.setRefreshing(false);
                    return;
                }
                mExternalChannelNewsList = response.data.getExternalChannelNewsList();
                // Only the last index assigns, so this takes the last group's chosen-type id. An
                // empty list keeps the old value.
                for (int i = 0; i < mExternalChannelNewsList.size(); i++) {
                    if (i == mExternalChannelNewsList.size() - 1) {
                        mChosenId = mExternalChannelNewsList.get(i).getChosenTypeId();
                    }
                }
                // If the list is empty, or the first load has not built the adapter yet, the
                // current content stays and page is not reset.
                if (!mExternalChannelNewsList.isEmpty() && mHomeRecommendAdapter != null) {
                    page = 1;
                    mHomeRecommendAdapter.setData(mExternalChannelNewsList);
                    mHomeRecommendAdapter.setFragment(RecommendFragment.this);
                    mHomeRecommendAdapter.notifyDataSetChanged();
                }
                // The refresh spinner is stopped on every success path, including the
                // null-response one above.
                mSwipeRefreshListView.setRefreshing(false);
            }

            @Override
            public void onError(RequestError error) {
                // Null-checked because the callback may run after the view fields were set or left
                // unset.
                if (mSwipeRefreshListView != null) {
                    mSwipeRefreshListView.setRefreshing(false);
                }
            }
        };
        HttpClient.restGet("http://www.newsserver.example/cp_dcd_web//news/queryExternalNewsByPage.app")
                .tag(this)
                .params("channelId", mChannelId)
                .execute(pageCallback);
    }

    /**
     * Example: after a refresh page is 1, so this asks for page 2. If that fails, page drops back
     * to 1 and the next try asks for 2 again.
     */
    @Override
    public void onListLoad() {
        // Advanced before the request and stepped back if the request fails.
        page++;
        PageCallback pageCallback = new PageCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonResponse<ExternalChannelNewsListBean>) response);
            }

            public void handleResponse(CommonResponse<ExternalChannelNewsListBean> response) {
                ExternalChannelNewsListBean baen = response.data;
                // loadMoreRefresh takes a list, so the single returned group is wrapped in one.
                List<ExternalChannelNewsListBean> list = new ArrayList();
                // An empty page only changes the footer text. page keeps its advanced value, so
                // the next load-more asks for the page after it.
                if (baen.getNewsList().isEmpty()) {
                    mLoadConfig.setLoadText("没有更多数据");
                } else {
                    list.add(baen);
                    mHomeRecommendAdapter.loadMoreRefresh(list);
                }
                // Loading is cleared on both branches so the footer can fire again.
                mSwipeRefreshListView.setLoading(false);
            }

            @Override
            public void onError(RequestError error) {
                page--;
                mSwipeRefreshListView.setLoading(false);
            }
        };
        // mChosenId is assigned by the first load and by onRefresh, so this uses whatever the
        // latest of them left there.
        HttpClient.get("http://www.newsserver.example/cp_dcd_web//news/queryNewsByPage.app")
                .tag(this)
                .params("currentPage", page)
                .params("channelId", mChosenId)
                .execute(pageCallback);
    }


    /**
     * Created as a field so it exists before set() hands it to the adapter.
     */
    private HomeRecommendAdapter.ItemClickLitenner mItemClickLitenner = new HomeRecommendAdapter.ItemClickLitenner() {

        @Override
        public void cklicItem(News news) {

            // When inBrowser is 0 the news type decides the screen. An item of any other type
            // opens nothing.
            if (news.getInBrowser() == 0) {
                if (news.getNewsType().equals("广告")) {
                    Intent intent = new Intent(getContext(), ADWebActivity.class);
                    intent.setAction(news.getLinkUrl());
                    startActivity(intent);
                } else if (news.getNewsType().equals("视频")) {
                    // A video with no video source falls back to opening its link in the external
                    // web activity.
                    if (TextUtils.isEmpty(news.getVideoSource())) {
                        ExternalWebActivity.startActivity(getContext(), news.getLinkUrl());
                    } else {
                        PlayVideoActivity.star(getContext(), news);
                    }
                }
            } else {
                // Any nonzero inBrowser goes through AdUtils. Only showAd equal to 2 wraps the
                // link in the portal's ad page.
                String loadUrl = news.getLinkUrl();
                // The link is appended encoded as the linkUrl query parameter.
                if (news.getShowAd() == 2) {//广告
                    loadUrl = "http://www.portal.example/cp_dcd_web/news/showAD.app?linkUrl=" + Uri.encode(news.getLinkUrl());
                }
                AdUtils.openAd(getActivity(), loadUrl);
            }
        }

        @Override
        public void cklicMore(ExternalChannelNewsListBean list) {
            // Opens the full list for the group whose "more" header was tapped.
            MoreNewsActivity.star(getContext(), list);
        }
    };
    /**
     * Maps entrance types 0 to 4 to their screens, for example 2 opens the car insurance home. Any
     * other type is ignored.
     */
    private HomeRecommendAdapter.EntranceClickLitenner mEntranceClicjlitenner = new HomeRecommendAdapter.EntranceClickLitenner() {
        @Override
        public void entranceClickLitenner(int type) {
            switch (type) {
                case 0:
                    startActivity(new Intent(getContext(), NewsActivity.class));
                    break;
                case 1:
                    NoUseCouponActivity.star(getContext());
                    break;
                case 2:
                    CarInsuranceHomeActivity.openActivity(getActivity());
                    break;
                case 3:
                    HotTopicActivity.startActivity(getContext());
                    break;
                case 4:
                    startActivity(new Intent(getContext(), ViolatedQueryActivity.class));
                    break;
                default:
                    break;
            }
        }
    };
}
