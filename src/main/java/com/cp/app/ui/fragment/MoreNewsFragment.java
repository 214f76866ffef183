/*
 * Shows one news channel as a grid of news items with a banner carousel, using a paged server
 * query keyed by the channel id from the host MoreNewsActivity. The first load and each
 * pull-to-refresh fill a MoreNewsAdapter with one ExternalChannelNewsListBean, which holds the
 * channel name and its news list. Reaching the end of the list requests the next page and appends
 * it through loadMoreRefresh. The page counter is shared: a successful refresh resets it to 1, and
 * list loading raises it before each request and lowers it again on error. Tapping an item opens
 * an ad page, a video player, an external web page or AdUtils, depending on the news fields.
 */
package com.cp.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.app.bean.Carousel;
import com.cp.app.bean.News;
import com.cp.app.bean.home.ExternalChannelNewsListBean;
import com.cp.app.bean.home.MoreNewsBean;
import com.cp.app.ui.activity.ExternalWebActivity;
import com.cp.app.ui.activity.home.ADWebActivity;
import com.cp.app.ui.activity.home.MoreNewsActivity;
import com.cp.app.ui.activity.home.PlayVideoActivity;
import com.cp.app.ui.adapter.home.MoreNewsAdapter;
import com.cp.app.ui.holder.CarouselHolder;
import com.cp.base.deprecated.BaseFragment;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.AdUtils;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.mylhyl.crlayout.internal.LoadConfig;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;

/**
 * 更多新闻fragment
 */
public class MoreNewsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshAdapterView.OnListLoadListener {
    private SwipeRefreshRecyclerView mRecyclerView;
    private LoadingView mLoadingView;
    private LoadConfig mLoadConfig;
    /**
     * Last page loaded or requested; the initial and refresh requests send no currentPage and
     * count as page 1.
     */
    private int page = 1;
    private ExternalChannelNewsListBean mExternalChannelNewsListBean;
    private String mChannelId;
    private MoreNewsAdapter mMoreNewsAdapter;
    /**
     * Kept across view recreation, so the same inflated layout is returned each time.
     */
    private View rootView;
    private CarouselHolder mCarouselHolder;

    private String mName;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MoreNewsActivity; the channel id and name are read once on attach and
        // used in every request.
        mChannelId = ((MoreNewsActivity) activity).getChannelId();
        mName = ((MoreNewsActivity) activity).getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.more_news_fm, null);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // init runs on every onCreateView, even when rootView is reused, so the listeners are set
        // again and a new initial load starts.
        init();

        return rootView;
    }

    private void init() {
        mRecyclerView = (SwipeRefreshRecyclerView) rootView.findViewById(R.id.swipeRefresh);
        mRecyclerView.setOnListLoadListener(this);
        mRecyclerView.setOnRefreshListener(this);
        mLoadingView = (LoadingView) rootView.findViewById(R.id.loading);
        mLoadConfig = mRecyclerView.getLoadConfig();
        // onListLoad replaces this footer text with the no-more text when a page comes back empty.
        mLoadConfig.setLoadText("正在加载···");
        mLoadConfig.setIndeterminateDrawable(getResources().getDrawable(R.drawable.footer_progressbar));
        loadding();
    }

    private void loadding() {
        mLoadingView.onLoadingStart();
        // The adapter and layout manager are only created when this succeeds. On error the loading
        // view leaves its loading state, and a pull to refresh builds them instead.
        HttpClient.get("http://www.app-server.example/cp_dcd_web//news/queryNewsByPage.app").tag(this).params("channelId", mChannelId).execute(new PageCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonResponse) response);
            }

            protected void handleResponse(CommonResponse<MoreNewsBean> response) {
                set(response);
                // The loading view completes only after set has built the adapter and layout
                // manager.
                mLoadingView.onLoadingComplete();
            }

            @Override
            public void onError(RequestError error) {
                mLoadingView.onLoadingComplete();
            }
        });

    }

    private void set(CommonResponse<MoreNewsBean> response) {
        List<News> newsList = response.data.getNewsList();
        List<Carousel> carouseList = response.data.getCarouseList();
        mExternalChannelNewsListBean = new ExternalChannelNewsListBean();
        // set makes a new adapter on each call, so a second call replaces the old adapter and all
        // its data.
        mMoreNewsAdapter = new MoreNewsAdapter(getContext());
        mMoreNewsAdapter.setItemClickLitenner(mItemClickLitenner);
        mMoreNewsAdapter.setFragment(this);
        mExternalChannelNewsListBean.setChosenTypeName(mName);
        mExternalChannelNewsListBean.setNewsList(newsList);
        List<ExternalChannelNewsListBean> list = new ArrayList<>();
        list.add(mExternalChannelNewsListBean);
        // The adapter receives a one-element list: a single section holding the channel name and
        // the first page of news.
        mMoreNewsAdapter.setData(list);
        mMoreNewsAdapter.setBannerData(carouseList);
        // The grid has 12 spans per row, and the adapter decides for each position how many spans
        // it takes; an item with 12 fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mMoreNewsAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMoreNewsAdapter);
    }

    @Override
    public void onRefresh() {
        // Reloads the first page into the existing adapter, or builds the adapter if the initial
        // load has not created mMoreNewsAdapter.
        HttpClient.get("http://www.app-server.example/cp_dcd_web//news/queryNewsByPage.app").tag(this).params("channelId", mChannelId).execute(new PageCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonResponse) response);
            }

            protected void handleResponse(CommonResponse<MoreNewsBean> response) {
                // The page resets to 1 only after a refresh succeeds; a failed refresh leaves the
                // counter where list loading left it.
                page = 1;
                if (mMoreNewsAdapter == null) {
                    set(response);
                    mLoadingView.onLoadingComplete();
                    return;
                }
                List<News> newsList = response.data.getNewsList();
                List<Carousel> carouseList = response.data.getCarouseList();
                List<ExternalChannelNewsListBean> list = new ArrayList<>();
                ExternalChannelNewsListBean externalChannelNewsListBean = new ExternalChannelNewsListBean();
                externalChannelNewsListBean.setNewsList(newsList);
                externalChannelNewsListBean.setChosenTypeName(mName);
                list.add(externalChannelNewsListBean);
                // setData replaces the content rather than appending, and notifyDataSetChanged
                // redraws the adapter that is already attached.
                mMoreNewsAdapter.setData(list);
                mMoreNewsAdapter.setBannerData(carouseList);
                mMoreNewsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RequestError error) {
            }
        });
        // The refresh indicator is cleared as soon as the request is sent, not when it returns.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onListLoad() {
        // The counter is raised before the request so it holds the page being fetched; after the
        // first page, the first load-more asks for page 2.
        page++;
        HttpClient.get("http://www.app-server.example/cp_dcd_web//news/queryNewsByPage.app").tag(this).params("currentPage", page).params("channelId", mChannelId).execute(new PageCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonResponse) response);
            }

            protected void handleResponse(CommonResponse<MoreNewsBean> response) {
                MoreNewsBean data = response.data;
                List<ExternalChannelNewsListBean> list = new ArrayList<>();
                ExternalChannelNewsListBean externalChannelNewsListBean = new ExternalChannelNewsListBean();
                // An empty page keeps the raised page number and changes only the footer text; the
                // adapter stays as it is.
                if (data.getNewsList().isEmpty()) {
                    mLoadConfig.setLoadText("没有更多数据");
                } else {
                    externalChannelNewsListBean.setNewsList(data.getNewsList());
                    externalChannelNewsListBean.setChosenTypeName(mName);
                    list.add(externalChannelNewsListBean);
                    mMoreNewsAdapter.loadMoreRefresh(list);
                }
                // Loading is switched off on both branches so the list can ask for more again.
                mRecyclerView.setLoading(false);
            }

            @Override
            public void onError(RequestError error) {
                // Lowering the counter lets the next load-more retry the same page: a failed page
                // 3 leaves page at 2, so the next attempt asks for 3 again.
                page--;
                mRecyclerView.setLoading(false);
            }
        });
    }

    private MoreNewsAdapter.ItemClickLitenner mItemClickLitenner = new MoreNewsAdapter.ItemClickLitenner() {
        @Override
        public void cklicItem(News news) {
            // An inBrowser value of 0 opens an in-app screen chosen by newsType, and any other
            // value hands the link to AdUtils; inside the 0 branch, a type other than the two
            // matched opens nothing.
            if (news.getInBrowser() == 0) {
                if (news.getNewsType().equals("广告")) {
                    Intent intent = new Intent(getContext(), ADWebActivity.class);
                    // The link is passed as the intent's action string, not as an extra.
                    intent.setAction(news.getLinkUrl());
                    startActivity(intent);
                } else if (news.getNewsType().equals("视频")) {
                    // A video without a videoSource opens its link in ExternalWebActivity instead
                    // of the player.
                    if (TextUtils.isEmpty(news.getVideoSource())) {
                        ExternalWebActivity.startActivity(getContext(), news.getLinkUrl());
                    } else {
                        PlayVideoActivity.star(getContext(), news);
                    }
                }
            } else {
                AdUtils.open(getActivity(), news.getLinkUrl());
            }
        }

        @Override
        public void cklicMore(ExternalChannelNewsListBean externalChannelNewsListBean) {

        }
    };
}
