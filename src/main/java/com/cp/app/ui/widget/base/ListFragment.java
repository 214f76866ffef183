/*
 * Fragment form of the paged pull-to-refresh list that also skips reloads while its data is still
 * fresh. setContentView inflates the subclass layout and wires the swipe layout, list, footer,
 * loading view, header, adapter and listeners. load() calls loadLocalData first, then refreshes
 * only when more than MIN_REFRESH_TIME has passed since the last successful first page, which
 * lastTime records. A refresh shows a spinner or the loading view, then requests page 1. Results
 * come back through onLoadSuccess and onLoadFailure, which keep existing items on screen unless
 * isEmptyFilter reports the list empty.
 */
package com.cp.app.ui.widget.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.library.widget.loadmore.ListView;
import com.cp.library.widget.loadmore.LoadMoreFooter;
import com.cp.utils.DateUtils;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

public abstract class ListFragment extends com.cp.base.deprecated.SingleFragment implements com.cp.base.deprecated.IRefreshListView,
		ILoadingClickListener {

	/**
	 * Ten times DateUtils.MINUTE_MILLIS, compared with a difference in milliseconds in
	 * isNeedRefresh.
	 */
	public static final long MIN_REFRESH_TIME = DateUtils.MINUTE_MILLIS * 10L;
	protected ListView mListView;
	protected LoadingView mLoadingView;
	protected LoadMoreFooter mLoadMoreFooter;
	protected SwipeRefreshLayout mSwipeRefreshLayout;
	protected Handler mHandler;
	/**
	 * The inflater passed to setContentView, kept for subclasses to use later.
	 */
	protected LayoutInflater mInflater;
	/**
	 * Time in milliseconds of the last successful first-page load. It stays 0 until one succeeds,
	 * so the first load() always refreshes.
	 */
	protected long lastTime;

	protected int currentPage = 1;
	protected BaseAdapter mBaseAdapter;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mInflater = inflater;
		// mView is the inherited field that holds the fragment's root view.
		mView = inflater.inflate(getContentView(), null);
		if (enableRefresh()) {
			mHandler = new Handler(Looper.getMainLooper());
			mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(getSwipeRefreshLayout());
			initSwipeRefreshLayout();
		}
		mListView = (com.cp.library.widget.loadmore.ListView) mView.findViewById(getListView());
		if (enableLoadMore()) {
			mLoadMoreFooter = new LoadMoreFooter(getActivity(), mListView, this);
		}
		// Unlike the activity version, the loading view always comes from the layout.
		mLoadingView = (LoadingView) mView.findViewById(getLoadingView());
		mLoadingView.setLoadingClickListener(this);
		addHeaderView(getHeaderView());
		mBaseAdapter = getAdapter();
		mListView.setAdapter(mBaseAdapter);
		initListener();
		return mView;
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
		// The progress indicator is shown before the request goes out.
		prepareRefresh();
		currentPage = 1;
		loadNext(currentPage);
	}

	@Override public void onResume() {
		super.onResume();
	}

	@Override
	protected void load() {
		// Local data goes on screen first, and a network refresh follows only when isNeedRefresh
		// allows it.
		loadLocalData();
		if (isNeedRefresh()) {
			refresh();
		}
	}

	protected void loadLocalData() {
	}

	public void prepareRefresh() {
		// If the swipe layout is visible, its spinner starts unless it is already running.
		// Otherwise the loading view is used, unless it is already loading.
		if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
			if (!mSwipeRefreshLayout.isRefreshing()) {
				// Posted, so the spinner is turned on from the view's message queue rather than
				// inside the caller.
				mSwipeRefreshLayout.post(new Runnable() {
					@Override
					public void run() {
						mSwipeRefreshLayout.setRefreshing(true);
					}
				});
			}
		} else if (mLoadingView != null && !mLoadingView.isLoading())
			mLoadingView.onLoadingStart();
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
			// If a refresh fails while items remain, they stay on screen. The failure view
			// replaces them only when isEmptyFilter reports the list empty.
			if (isEmptyFilter()) {
				setEmptyViewState();
				mLoadingView.onLoadingFailure();
			}
		} else {
			setLoadMoreState(LoadMoreFooter.State.fail);
		}
		// The spinner is stopped after failures on the first page and on later pages alike.
		if (isRefreshVisible()) {
			onRefreshFinish();
		}
	}

	public boolean isNeedRefresh() {
		// For example, with lastTime still 0 the difference is the whole current epoch time, far
		// above the threshold, so this returns true.
		return System.currentTimeMillis() - lastTime > MIN_REFRESH_TIME;
	}

	@Override
	public void onLoadFirstComplete(List entity) {
		// Set before the empty check, so a successful first page with no items also counts as
		// fresh.
		lastTime = System.currentTimeMillis();
		if (isEmpty(entity)) {
			mBaseAdapter.clear();
			if (isEmptyFilter()) {
				setEmptyViewState();
				mLoadingView.onLoadingEmpty();
			}
		} else {
			mBaseAdapter.clear();
			showList();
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
		onRefreshFinish();
	}

	/**
	 * Subclasses override this to decide when the empty or failure state may replace the list. By
	 * default it asks the adapter.
	 */
	protected boolean isEmptyFilter() {
		return mBaseAdapter.isEmpty();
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
	public void onLoadComplete(List entity) {
		// currentPage advances only when addItems reports more data.
		if (mBaseAdapter.addItems(entity)) {
			currentPage++;
			mLoadMoreFooter.setState(LoadMoreFooter.State.endless);
		} else {
			mLoadMoreFooter.setState(LoadMoreFooter.State.nomore);
		}
	}

	@Override
	public void onLoadMore() {
		loadNext(currentPage);
	}

	protected void setLoadMoreState(LoadMoreFooter.State state) {
		mLoadMoreFooter.setState(state);
	}

	protected void setEmptyViewState() {
		// Hides the swipe layout so that the loading view, made visible next, takes its place.
		if (enableRefresh() && mSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
			mSwipeRefreshLayout.setVisibility(View.GONE);
		}
		mLoadingView.setVisibility(View.VISIBLE);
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
		// Unlike ListActivity, this is true only while the spinner is actually running.
		return enableRefresh() && mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing();
	}

	@Override
	public boolean isEmpty(List t) {
		return t == null || t.isEmpty();
	}

	@Override
	public View getHeaderView() {
		return null;
	}

	@Override
	public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
		return null;
	}

	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return null;
	}

	protected void removeHeader(View v) {
		if (v != null) {
			mListView.removeHeaderView(v);
		}
	}

	protected void addHeaderView(View v) {
		if (v != null) {
			mListView.addHeaderView(v);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onReload() {
		// A retry from the loading view repeats the page-1 refresh.
		refresh();
	}

	@Override
	public void doSomething() {

	}

	/**
	 * Layout resource id that setContentView inflates.
	 */
	protected abstract int getContentView();
}
