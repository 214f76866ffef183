/*
 * Shows a paged list in an activity, with no swipe refresh. initViews finds the list, adds an
 * optional header, resolves the loading view and the load-more footer, then sets the adapter.
 * initData calls load, which shows the loading view and asks loadNext for currentPage. Subclasses
 * deliver results to onLoadSuccess or onLoadFailure: page 1 replaces the adapter contents or shows
 * an empty or failure state, while later pages append or change the footer. currentPage advances
 * only when addItems reports more data, and onReload restarts from page 1.
 */
package com.cp.base.deprecated;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.library.widget.loadmore.ListView;
import com.cp.library.widget.loadmore.LoadMoreFooter;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

public abstract class NoToolbarListActivity extends BaseActivity implements
        LoadMoreFooter.OnLoadMoreListener, ILoadingClickListener {


    /** 当前加载页面 */
    protected int currentPage = 1;

    protected BaseAdapter mBaseAdapter;
    protected LoadingView mLoadingView;
    protected ListView mListView;
    protected LoadMoreFooter mLoadMoreFooter;
    public boolean enableStatus = false;

    /** 获取ListView */
    protected int getListView() {
        return R.id.list;
    }

    /** 在布局中找到emptyview */
    protected int getEmptyView() {
        return R.id.loading;
    }

    /**
     * 未指定id时提供emptyview
     */
    protected LoadingView findEmptyView() {
        return null;
    }

    /**
     * 获取emptyview
     */
    protected LoadingView getEmptyStateView() {
        // A positive id is looked up in the layout; an override returning 0 or less falls back to
        // findEmptyView, which returns null unless overridden.
        return (getEmptyView() > 0) ? (LoadingView) findViewById(getEmptyView())
                : findEmptyView();
    }

    /**
     * 添加头部
     */
    protected void addHeaderView() {
        View header = getHeaderView();
        if ((mListView != null) && (header != null)) {
            mListView.addHeaderView(header);
        }
    }

    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void initViews() {
        // The list is found first because the header and footer steps below attach to it.
        mListView = (ListView) findViewById(getListView());
        // 头部
        addHeaderView();
        // 空视图
        mLoadingView = getEmptyStateView();
        // 加载更多
        addLoadMoreFooter();

        mBaseAdapter = getAdapter();
        mListView.setAdapter(mBaseAdapter);
        initListener();
    }

    /**
     * 初始化必须监听
     */
    protected void initListener() {
        mListView.setOnItemClickListener(getOnItemClickListener());
        // Needs a non-null loading view, unlike showLoading and hideLoading, which check for null.
        mLoadingView.setLoadingClickListener(this);
    }

    @Override
    public void onReload() {
        // The adapter is not cleared here; the page 1 result goes through onLoadFirstComplete,
        // which clears it.
        currentPage = 1;
        loadNext(currentPage);
    }

    @Override
    public void doSomething() {

    }

    @Override
    public void initData() {
        load();
    }

    protected void load() {
        showLoading();
        loadNext(currentPage);
    }

    protected void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.onLoadingStart();
        }
    }

    protected void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    protected void onLoadSuccess(int page, List data) {
        if (page == 1) {
            onLoadFirstComplete(data);
        } else {
            onLoadComplete(data);
        }
    }

    protected void onLoadFailure(int page) {
        if (page == 1) {
            onLoadFirstFailure();
        } else {
            onLoadFailure();
        }
    }

    protected void onLoadFirstFailure() {
        // A failed first page hides the list and shows the loading view in its failure state.
        mLoadingView.onLoadingFailure();
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

    }

    protected void onLoadFailure() {
        mLoadMoreFooter.setState(LoadMoreFooter.State.fail);
    }

    protected void onLoadFirstComplete(List data) {
        // Cleared before either branch, so stale items never mix with the new page 1.
        mBaseAdapter.clear();
        if ((data == null) || (data.isEmpty())) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.onLoadingEmpty();
        } else {
            mLoadingView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Reuses the append path, so a first page that reports more data moves currentPage
            // from 1 to 2.
            onLoadComplete(data);
        }
    }

    protected void onLoadComplete(List data) {
        boolean hasNext = mBaseAdapter.addItems(data);
        if (hasNext) {
            currentPage++;
            // The footer is null when enabledLoadMore returns false, so the page still advances
            // but no footer state changes.
            if (mLoadMoreFooter != null) {
                mLoadMoreFooter.setState(LoadMoreFooter.State.endless);
            }
        } else if (mLoadMoreFooter != null) {
            mLoadMoreFooter.setState(LoadMoreFooter.State.nomore);
        }
    }

    @Override
    public void onLoadMore() {
        loadNext(currentPage);
    }

    protected boolean enabledLoadMore() {
        return true;
    }

    private void addLoadMoreFooter() {
        if (enabledLoadMore()) {
            // The activity is passed as OnLoadMoreListener, so the footer's request reaches
            // onLoadMore, which asks for currentPage.
            mLoadMoreFooter = new LoadMoreFooter(this, mListView, this);
        }
    }

    protected abstract void loadNext(int page);

    protected abstract AdapterView.OnItemClickListener getOnItemClickListener();

    protected abstract BaseAdapter getAdapter();
}
