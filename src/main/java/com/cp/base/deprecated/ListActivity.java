/*
 * Paged list screen with optional pull-to-refresh and a load-more footer. initContentView finds
 * the views, adds the footer and header, binds the adapter from getAdapter and wires the item
 * listeners; initData shows loading and requests page 1. The subclass's loadNext reports back
 * through onLoadSuccess or onLoadFailure, which update the adapter, the loading view, the footer
 * state and currentPage. Refresh and load-more share that counter: refresh resets it to 1, and
 * each page that reports more data advances it.
 */
package com.cp.base.deprecated;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.library.widget.loadmore.ListView;
import com.cp.library.widget.loadmore.LoadMoreFooter;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

/**
 * SwipeRefreshLayout | ListView
 */
public abstract class ListActivity extends ToolbarActivity implements IRefreshListView, ILoadingClickListener {

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected Handler mHandler;

    protected ListView mListView;

    protected BaseAdapter mBaseAdapter;

    protected LoadingView mLoadingView;

    protected LoadMoreFooter mLoadMoreFooter;

    public LoadMoreFooter getLoadMoreFooter() {
        return mLoadMoreFooter;
    }

    /**
     * Next page to request; it starts at 1 and grows by one after each page that reports more
     * data.
     */
    protected int currentPage = 1;

    @Override
    protected void initContentView() {
        if (enableRefresh()) {
            // The handler exists only with refresh on; onRefreshFinish uses it only when
            // isRefreshVisible, which also requires refresh on.
            mHandler = new Handler(Looper.getMainLooper());
            mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(getSwipeRefreshLayout());
            initSwipeRefreshLayout();
        }
        mListView = (ListView) findViewById(getListView());

        if (enableLoadMore()) {
            // The footer exists only with load-more on; setLoadMoreState and onLoadComplete use it
            // directly, so with load-more off they must not be reached.
            mLoadMoreFooter = new LoadMoreFooter(this, mListView, this);
        }
        // Header and footer are added before setAdapter.
        addHeaderView(getHeaderView());
        initLoadingView();

        mBaseAdapter = getAdapter();

        mListView.setAdapter(mBaseAdapter);
        initListener();
    }

    protected void initLoadingView() {
        View headerLoadingView = getHeaderLoadingView();
        // A header loading view takes priority over the layout id and must be a LoadingView, since
        // it is cast.
        if (headerLoadingView == null) {
            mLoadingView = (LoadingView) findViewById(getLoadingView());
        } else {
            mLoadingView = (LoadingView) headerLoadingView;
        }

        mLoadingView.setLoadingClickListener(this);
    }

    @Override
    public void onReload() {
        // A retry from the loading view starts over at page 1 with the loading animation.
        initData();
    }

    @Override
    public void doSomething() {

    }

    protected void initListener() {
        AdapterView.OnItemLongClickListener onItemLongClickListener =
                getOnItemLongClickListener();
        AdapterView.OnItemClickListener onItemClickListener = getOnItemClickListener();
        if (onItemLongClickListener != null) {
            mListView.setOnItemLongClickListener(onItemLongClickListener);
        }

        if (onItemClickListener != null) {
            mListView.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * @description : 需要在ListView的Header中显示LoadingView时，
     * 复写此方法，返回Header中的LoadingView即可。
     */
    protected View getHeaderLoadingView() {
        return null;
    }

    // ================================================
    // SwipeRefreshLayout
    // ================================================

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public int getSwipeRefreshLayout() {
        return R.id.swipe;
    }

    @Override
    public void refresh() {
        // 从第一页开始重新加载
        currentPage = 1;
        loadNext(currentPage);
    }

    @Override
    public void initData() {
        mLoadingView.onLoadingStart();
        refresh();
    }

    @Override
    public void initSwipeRefreshLayout() {
        mSwipeRefreshLayout
                .setProgressBackgroundColorSchemeResource(R.color.white);
        int[] googleColors = getResources().getIntArray(R.array.google_colors);
        mSwipeRefreshLayout.setColorSchemeColors(googleColors);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //==========================================================
    // LoadingMoreView | LoadMore
    //==========================================================
    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public int getListView() {
        return R.id.list;
    }

    @Override
    public int getLoadingView() {
        return R.id.loading;
    }

    @Override
    public void onLoadSuccess(int page, List data) {
        // Page 1 replaces the list; later pages append.
        if (page == 1) {

            onLoadFirstComplete(data);
        } else {
            onLoadComplete(data);
        }
    }

    @Override
    public void onLoadFailure(int page) {
        // For page 1, an open pull-to-refresh is just stopped and the current items stay;
        // otherwise the loading view shows the failure. Later pages set the footer to fail.
        if (page == 1) {
            if (isRefreshVisible()) {
                onRefreshFinish();
            } else {
                mLoadingView.onLoadingFailure();
            }
        } else {
            if (isRefreshVisible()) {
                onRefreshFinish();
            }
            setLoadMoreState(LoadMoreFooter.State.fail);
        }
    }

    @Override
    public void onLoadFirstComplete(final List data) {
        if (isEmpty(data)) {
            mBaseAdapter.clear();
            // An empty first page clears old items, shows the empty state if no rows remain, and
            // leaves the footer unchanged.
            if (mBaseAdapter.isEmpty()) {
                mLoadingView.onLoadingEmpty();
            }
        } else {
            mBaseAdapter.clear();
            showList();
            // setItems returns whether more pages exist; for example, true sets the footer to
            // endless and moves currentPage from 1 to 2, so the next onLoadMore asks for page 2.
            boolean moreData = mBaseAdapter.setItems(data);
            if (enableLoadMore()) {
                if (moreData) {
                    setLoadMoreState(LoadMoreFooter.State.endless);
                    currentPage++;
                } else {
                    setLoadMoreState(LoadMoreFooter.State.nomore);
                }
            }
        }
        // Both branches reach this, so a pull-to-refresh is stopped once page 1 arrives.
        onRefreshFinish();
    }

    protected void showList() {
        if (enableRefresh()) {
            if (mSwipeRefreshLayout.getVisibility() != View.VISIBLE) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mListView.getVisibility() != View.VISIBLE) {
                mListView.setVisibility(View.VISIBLE);
            }
        }
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadComplete(List data) {
        // addItems returns whether more pages exist; for example, after page 2 with more data,
        // currentPage becomes 3; otherwise the footer shows no more and the counter stays.
        if (mBaseAdapter.addItems(data)) {
            currentPage++;
            mLoadMoreFooter.setState(LoadMoreFooter.State.endless);
        } else {
            mLoadMoreFooter.setState(LoadMoreFooter.State.nomore);
        }
    }


    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    @Override
    public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    public AdapterView.OnItemSelectedListener getOnItemSelect() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void onLoadMore() {
        // currentPage has already moved past the last loaded page.
        loadNext(currentPage);
    }

    @Override
    public boolean isEmpty(List data) {
        return data == null || data.isEmpty();
    }

    /**
     * 关闭刷新
     */
    @Override
    public void onRefreshFinish() {
        if (isRefreshVisible()) {
            // The spinner stays for 1000 ms after loading ends before it is hidden.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        }

    }

    /**
     * SwipeRefreshLayout是否显示
     */
    @Override
    public boolean isRefreshVisible() {
        // A hidden refresh layout counts as not visible, so a first-page failure then falls back
        // to the loading view.
        return enableRefresh() && mSwipeRefreshLayout != null && mSwipeRefreshLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * @param state
     * @description : 设置加载更多
     */
    protected void setLoadMoreState(LoadMoreFooter.State state) {
        mLoadMoreFooter.setState(state);
    }

    /**
     * @description: 添加Header
     */
    protected void addHeaderView(View view) {
        if (view != null) {
            mListView.addHeaderView(view);
        }
    }

    protected void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }
}
