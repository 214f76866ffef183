/*
 * Base activity that fills a paged list for a subclass. initViews finds the list and loading view,
 * adds an optional header and a load-more footer, then installs the subclass adapter. initData
 * shows the loading view and asks loadNext for currentPage. Subclasses report back through
 * onLoadSuccess or onLoadFailure, which treat page 1 as a fresh load and later pages as appends.
 * currentPage moves on only when the adapter accepts items; onReload resets it to 1, and load-more
 * requests whatever page it points at.
 */
package com.cp.app.ui.widget.base;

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
 * 列表什么的显示
 */

public abstract class NoToolbarListActivity extends com.cp.base.deprecated.BaseActivity implements LoadMoreFooter.OnLoadMoreListener, ILoadingClickListener {

    protected ListView mListView;

    protected LoadMoreFooter mLoadMoreFooter;

    protected LoadingView mLoadingView;

    /**
     * Next page to request, starting at 1; only onLoadComplete advances it and onReload sets it
     * back to 1.
     */
    protected int currentPage = 1;

    protected int getListView() {
        return R.id.list;
    }

    protected int getEmptyView() {
        return R.id.loading;
    }

    protected LoadingView findEmptyView() {
        return null;
    }

    /**
     * A positive id from getEmptyView is looked up in the layout; otherwise findEmptyView is used,
     * which returns null here, and showLoading and hideLoading then do nothing.
     */
    protected LoadingView getEmptyStateView() {
        if (getEmptyView() > 0) {
            return (LoadingView) findViewById(getEmptyView());
        }
        return findEmptyView();
    }

    protected BaseAdapter mBaseAdapter;

    protected abstract BaseAdapter getAdapter();

    protected abstract void loadNext(int page);

    protected abstract AdapterView.OnItemClickListener getOnItemClickListener();

    protected void addHeaderView() {
        View view = getHeaderView();
        if (this.mListView != null && view != null) {
            this.mListView.addHeaderView(view);
        }
    }

    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void initViews() {
        mListView = (ListView) findViewById(getListView());
        addHeaderView();
        // The loading view is fetched before initListener runs, because initListener registers
        // this activity as its click listener.
        mLoadingView = getEmptyStateView();
        addLoadMoreFooter();
        mBaseAdapter = getAdapter();
        mListView.setAdapter(mBaseAdapter);
        initListener();
    }

    public boolean enableStatus = false;

    /**
     * 初始化监听
     */
    protected void initListener() {
        mListView.setOnItemClickListener(getOnItemClickListener());
        mLoadingView.setLoadingClickListener(this);
    }

    @Override
    public void onReload() {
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

    /**
     * The page number picks the path, e.g. onLoadSuccess(1, items) replaces the list contents
     * while onLoadSuccess(3, items) appends to them.
     */
    protected void onLoadSuccess(int currentPage, List dada) {
        if (currentPage == 1) {
            onLoadFirstComplete(dada);
        } else {
            onLoadComplete(dada);
        }
    }


    protected void onLoadFailure(int currentPage) {
        if (currentPage == 1) {
            onLoadFirstFailure();
        } else {
            onLoadFailure();
        }
    }

    /**
     * A first-page failure shows the loading view's failure state in place of the list; this
     * activity is its click listener, and its onReload starts again from page 1.
     */
    protected void onLoadFirstFailure() {
        mLoadingView.onLoadingFailure();
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    protected void onLoadFailure() {
        mLoadMoreFooter.setState(LoadMoreFooter.State.fail);
    }

    protected void onLoadFirstComplete(List data) {
        // The adapter is cleared before data is checked, so an empty first page leaves no old rows
        // behind while the empty state shows.
        mBaseAdapter.clear();
        if (data == null || data.isEmpty()) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.onLoadingEmpty();
        } else {
            mLoadingView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            onLoadComplete(data);
        }
    }

    /**
     * Example: with currentPage 2, addItems returning true makes it 3 and sets the footer to
     * endless; returning false keeps page 2 and sets the footer to nomore.
     */
    protected void onLoadComplete(List data) {
        boolean added = mBaseAdapter.addItems(data);
        if (mLoadMoreFooter == null) {
            if (added) {
                currentPage++;
            }
        } else if (added) {
            currentPage++;
            mLoadMoreFooter.setState(LoadMoreFooter.State.endless);
        } else {
            mLoadMoreFooter.setState(LoadMoreFooter.State.nomore);
        }
    }


    /******************************************
     * 上拉加载
     *********************************************/
    @Override
    public void onLoadMore() {
        // No loading view is shown here; currentPage already names the next unloaded page because
        // onLoadComplete incremented it.
        loadNext(currentPage);
    }

    protected boolean enabledLoadMore() {
        return true;
    }

    /**
     * When this is disabled the footer stays null; onLoadComplete skips it, but onLoadFailure still
     * uses it.
     */
    private void addLoadMoreFooter() {
        if (enabledLoadMore()) {
            mLoadMoreFooter = new LoadMoreFooter(this, mListView, this);
        }
    }
}
