/*
 * Activity base for a paged list with pull-to-refresh. initContentView wires the optional swipe
 * layout, the list, the optional load-more footer, a header, the loading view, the adapter and the
 * item listeners. initData shows the loading view and requests page 1 through the subclass's
 * loadNext. Results come back through onLoadSuccess or onLoadFailure: page 1 replaces the
 * adapter's items and later pages are appended. currentPage holds the next page to request and
 * advances only when the adapter reports more data.
 */
package com.cp.app.ui.widget.base;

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

public abstract class ListActivity extends com.cp.base.deprecated.ToolbarActivity implements com.cp.base.deprecated.IRefreshListView,
		ILoadingClickListener {

	protected ListView mListView;
	protected LoadingView mLoadingView;
	protected LoadMoreFooter mLoadMoreFooter;
	protected SwipeRefreshLayout mSwipeRefreshLayout;
	protected Handler mHandler;
	/**
	 * Set back to 1 by refresh and raised after each page that reports more data.
	 */
	protected int currentPage = 1;
	protected BaseAdapter mBaseAdapter;

	@Override
	protected void initContentView() {
		if (enableRefresh()) {
			// The handler exists only when refresh is on. onRefreshFinish uses it only when
			// isRefreshVisible is true, and that also requires enableRefresh.
			mHandler = new Handler(Looper.getMainLooper());
			mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(getSwipeRefreshLayout());
			initSwipeRefreshLayout();
		}
		mListView = (com.cp.library.widget.loadmore.ListView) findViewById(getListView());
		if (enableLoadMore()) {
			// onLoadComplete and setLoadMoreState use this footer, so they depend on
			// enableLoadMore() returning true.
			mLoadMoreFooter = new LoadMoreFooter(this, mListView, this);
		}
		addHeaderView(getHeaderView());
		initLoadingView();
		mBaseAdapter = getAdapter();
		mListView.setAdapter(mBaseAdapter);
		initListener();
	}

	protected void initLoadingView() {
		View loading = getHeaderLoadingView();
		// A subclass can supply its own loading view through getHeaderLoadingView. Otherwise the
		// view with getLoadingView()'s id is looked up in the layout.
		if (loading == null)
			mLoadingView = (LoadingView) findViewById(getLoadingView());
		else
			mLoadingView = (LoadingView) loading;
		mLoadingView.setLoadingClickListener(this);
	}

	@Override
	public void onReload() {
		// A retry from the loading view repeats the whole first-page load, including the loading
		// indicator.
		initData();
	}

	@Override
	public void doSomething() {

	}

	protected void initListener() {
		AdapterView.OnItemLongClickListener itemLongClickListener = getOnItemLongClickListener();
		AdapterView.OnItemClickListener itemClickListener = getOnItemClickListener();
		if (itemLongClickListener != null) {
			mListView.setOnItemLongClickListener(itemLongClickListener);
		}

		if (itemClickListener != null) {
			mListView.setOnItemClickListener(itemClickListener);
		}
	}

	protected View getHeaderLoadingView() {
		return null;
	}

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
		mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
		int[] colors = getResources().getIntArray(R.array.google_colors);
		mSwipeRefreshLayout.setColorSchemeColors(colors);
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh();
			}
		});
	}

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
	public void onLoadSuccess(int page, List entity) {
		if (page == 1) {
			onLoadFirstComplete(entity);
		} else {
			onLoadComplete(entity);
		}
	}

	@Override
	public void onLoadFailure(int page) {
		if (page == 1) {
			// When the first page fails, the pull-down spinner is stopped if the swipe layout is
			// showing. The loading view shows its failure state only when that layout is hidden.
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
	public void onLoadFirstComplete(List entity) {
		// An empty first page also clears the items of the earlier load.
		if (isEmpty(entity)) {
			mBaseAdapter.clear();
			// The empty state appears only if the adapter reports no items after the clear.
			if (mBaseAdapter.isEmpty())
				mLoadingView.onLoadingEmpty();
		} else {
			mBaseAdapter.clear();
			showList();
			// setItems reports whether more pages may follow. For example, if page 1 returns items
			// and setItems gives true, the footer goes endless and currentPage becomes 2, so the
			// next onLoadMore requests page 2.
			boolean hasMore = mBaseAdapter.setItems(entity);
			if (enableLoadMore()) {
				if (hasMore) {
					setLoadMoreState(LoadMoreFooter.State.endless);
					currentPage++;
				} else {
					setLoadMoreState(LoadMoreFooter.State.nomore);
				}
			}
		}
		// Called on both branches, so the spinner is stopped whether page 1 was empty or not.
		onRefreshFinish();
	}

	protected void showList() {
		if (enableRefresh()) {
			// With refresh on, the swipe layout is the view made visible; with it off, the list
			// itself is.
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
	public void onLoadComplete(List entity) {
		// As with page 1, currentPage advances only when addItems reports more data.
		if (mBaseAdapter.addItems(entity)) {
			currentPage++;
			mLoadMoreFooter.setState(LoadMoreFooter.State.endless);
		} else {
			mLoadMoreFooter.setState(LoadMoreFooter.State.nomore);
		}
	}

	public AdapterView.OnItemSelectedListener getOnItemSelect() {
		return null;
	}

	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return null;
	}

	@Override
	public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
		return null;
	}

	@Override
	public View getHeaderView() {
		return null;
	}

	@Override
	public void onLoadMore() {
		loadNext(currentPage);
	}

	@Override
	public boolean isEmpty(List t) {
		return t == null || t.isEmpty();
	}

	@Override
	public void onRefreshFinish() {
		if (isRefreshVisible()) {
			// The spinner stays for one more second before it is cleared.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mSwipeRefreshLayout.setRefreshing(false);
				}
			}, 1000L);
		}
	}

	@Override
	public boolean isRefreshVisible() {
		// Here "visible" means the swipe layout is shown, whether or not its spinner is running.
		return enableRefresh() && mSwipeRefreshLayout != null && mSwipeRefreshLayout.getVisibility() == View.VISIBLE;
	}

	protected void setLoadMoreState(LoadMoreFooter.State state) {
		mLoadMoreFooter.setState(state);
	}

	protected void addHeaderView(View v) {
		if (v != null) {
			mListView.addHeaderView(v);
		}
	}

	protected void hideLoading() {
		mLoadingView.setVisibility(View.GONE);
	}
}
