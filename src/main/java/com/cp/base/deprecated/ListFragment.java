/*
 * Shows a paged list in a fragment: it inflates a layout holding a list, an optional swipe-refresh
 * container and a loading/empty view, then asks for data page by page through loadNext. refresh
 * resets currentPage to 1 and shows a progress indicator. Callers report results through
 * onLoadSuccess or onLoadFailure, which send page 1 to onLoadFirstComplete and later pages to
 * onLoadComplete. currentPage advances only when the adapter reports more data. lastTime records
 * the last first-page result, so load skips the network refresh until MIN_REFRESH_TIME has passed.
 */
package com.cp.base.deprecated;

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

/**
 * @deprecated
 */
public abstract class ListFragment extends SingleFragment implements
        IRefreshListView, ILoadingClickListener {

    /** 默认刷新时间 */
    public static final long MIN_REFRESH_TIME = DateUtils.UNIT * 10L;

    /** 当前加载页面 */
    protected int currentPage = 1;
    /**
     * Millis of the last first-page result, set in onLoadFirstComplete; it starts at 0, so the
     * first isNeedRefresh check compares the full current time against MIN_REFRESH_TIME.
     */
    protected long lastTime;
    protected BaseAdapter mBaseAdapter;
    /**
     * Created only when enableRefresh is true; onRefreshFinish uses it only when isRefreshVisible,
     * which also requires enableRefresh.
     */
    protected Handler mHandler;
    protected ListView mListView;
    protected LoadingView mLoadingView;
    /**
     * Created only when enableLoadMore returns true.
     */
    protected LoadMoreFooter mLoadMoreFooter;
    /**
     * Stays null when enableRefresh returns false.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected LayoutInflater mInflater;

    /** 获取当前布局 */
    protected abstract int getContentView();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mInflater = inflater;
        // Inflated with a null parent, so the root is not attached to container here;
        // SingleFragment returns it from onCreateView and reuses it afterwards.
        mView = inflater.inflate(getContentView(), null);
        // The swipe layout and its refresh listener are set up before the list, so a pull gesture
        // can call refresh as soon as the view shows.
        if (enableRefresh()) {
            mHandler = new Handler(Looper.getMainLooper());
            mSwipeRefreshLayout = (SwipeRefreshLayout) mView
                    .findViewById(getSwipeRefreshLayout());
            initSwipeRefreshLayout();
        }
        mListView = (ListView) mView.findViewById(getListView());
        if (enableLoadMore()) {
            mLoadMoreFooter = new LoadMoreFooter(getActivity(),
                    mListView, this);
        }
        // setLoadingClickListener is called with no null check, so getLoadingView must resolve to
        // a LoadingView in the layout.
        mLoadingView = (LoadingView) mView.findViewById(getLoadingView());
        mLoadingView.setLoadingClickListener(this);
        // The header goes in before the adapter is set; getHeaderView returns null by default,
        // which addHeaderView ignores.
        addHeaderView(getHeaderView());
        mBaseAdapter = getAdapter();
        mListView.setAdapter(mBaseAdapter);
        initListener();
        return mView;
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
        // Each listener is applied only when its getter returns non-null; both getters return null
        // here, so a subclass must override them to get item clicks.
        AdapterView.OnItemLongClickListener onLongClickListener = getOnItemLongClickListener();
        AdapterView.OnItemClickListener onItemClickListener = getOnItemClickListener();
        if (onLongClickListener != null) {
            mListView.setOnItemLongClickListener(onLongClickListener);
        }
        if (onItemClickListener != null) {
            mListView.setOnItemClickListener(onItemClickListener);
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
        prepareRefresh();
        // Page 1 makes onLoadSuccess treat the result as a first load, which clears the adapter
        // before filling it.
        currentPage = 1;
        loadNext(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void load() {
        // Local data is shown first; the network refresh follows only when isNeedRefresh finds
        // more than MIN_REFRESH_TIME since lastTime.
        loadLocalData();
        if(isNeedRefresh()){
        	refresh();
        }
    }
    
    /**
     * load local data
     */
    protected void loadLocalData(){
    	
    }
    

    public void prepareRefresh() {
        // A visible swipe layout gets the spinner; otherwise the loading view starts. Neither is
        // restarted if it is already running.
        if ((mSwipeRefreshLayout != null)
                && (mSwipeRefreshLayout.getVisibility() == View.VISIBLE)) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                // Posted to the view's queue so the spinner change runs later on the UI thread
                // rather than inside this call.
                mSwipeRefreshLayout.post(new Runnable() {

                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                });
            }
        } else if ((mLoadingView != null) && (!mLoadingView.isLoading())) {
            mLoadingView.onLoadingStart();
        }
    }

    @Override
    public void initSwipeRefreshLayout() {
        // 设置刷新样式
        mSwipeRefreshLayout
                .setProgressBackgroundColorSchemeResource(R.color.white);
        // The spinner cycles through the colors in the google_colors array resource.
        int[] colorArray = getResources().getIntArray(R.array.google_colors);
        mSwipeRefreshLayout.setColorSchemeColors(colorArray);
        mSwipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // A pull gesture takes the same path as the reload button and as load.
                        refresh();
                    }
                });
    }

    /** 是否支持加载更多 */
    @Override
    public boolean enableLoadMore() {
        return true;
    }

    /** 获取ListView */
    @Override
    public int getListView() {
        return R.id.list;
    }

    /** 获取加载动画view */
    @Override
    public int getLoadingView() {
        return R.id.loading;
    }

    @Override
    public void onLoadSuccess(int page, List data) {
        if (page == 1) {
            onLoadFirstComplete(data);
        } else {
            onLoadComplete(data);
        }
    }

    @Override
    public void onLoadFailure(int page) {
        if (page == 1) {
            // On a failed first page the error view replaces the list only when the adapter is
            // empty; with 20 items already shown, a failed refresh leaves them on screen.
            if (isEmptyFilter()) {
                setEmptyViewState();
                mLoadingView.onLoadingFailure();
            }
        } else {
            // A failed later page only switches the footer to its fail state.
            setLoadMoreState(LoadMoreFooter.State.fail);
        }
        if (isRefreshVisible()) {
            onRefreshFinish();
        }
    }
    
    public boolean isNeedRefresh(){
    	
    	// True when more than MIN_REFRESH_TIME milliseconds have passed since lastTime; failures
    	// never update lastTime, so they do not delay the next refresh.
    	return ((System.currentTimeMillis()-lastTime) > MIN_REFRESH_TIME);
    }

    @Override
    public void onLoadFirstComplete(List data) {
    	// Set for empty results too, so an empty first page also suppresses refresh until
    	// MIN_REFRESH_TIME passes.
    	lastTime = System.currentTimeMillis();
        if (isEmpty(data)) {
            mBaseAdapter.clear();
            // isEmptyFilter, which subclasses may override, decides whether the empty view
            // replaces the list.
            if (isEmptyFilter()) {
                setEmptyViewState();
                mLoadingView.onLoadingEmpty();
            }
        } else {
            mBaseAdapter.clear();
            showList();
            // setItems replaces the contents and returns whether more pages exist; with true,
            // currentPage goes from 1 to 2 so the next onLoadMore asks for page 2.
            boolean hasNext = mBaseAdapter.setItems(data);
            if (enableLoadMore()) {
                if (hasNext) {
                    setLoadMoreState(LoadMoreFooter.State.endless);
                    currentPage++;
                } else {
                    setLoadMoreState(LoadMoreFooter.State.nomore);
                }
            }
        }
        // Reached in both branches, so the spinner stops whether page 1 was empty or not.
        onRefreshFinish();
    }

    protected boolean isEmptyFilter() {
        return mBaseAdapter.isEmpty();
    }

    /**
     * 显示列表视图
     */
    protected void showList() {
        // With refresh enabled the swipe layout wrapping the list is toggled, not the list itself.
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
        // addItems appends; a page 2 that reports more data moves currentPage to 3.
        boolean hasNext = mBaseAdapter.addItems(data);
        if (hasNext) {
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
        // Reverses showList: hides the swipe container and shows the loading view so it can
        // display an empty or failure state.
        if (enableRefresh()
                && (mSwipeRefreshLayout.getVisibility() == View.VISIBLE)) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshFinish() {
        if (isRefreshVisible()) {
            // isRefreshVisible is checked now, so nothing is posted when the spinner is not
            // running; otherwise it is cleared one second later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    @Override
    public boolean isRefreshVisible() {
        // False whenever there is no swipe layout or it is not spinning, so the finish and failure
        // paths skip the handler.
        return enableRefresh() && (mSwipeRefreshLayout != null)
                && mSwipeRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isEmpty(List data) {
        // null and an empty list are both treated as empty.
        return (data == null) || data.isEmpty();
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

    /**
     * A null header is ignored.
     */
    protected void removeHeader(View header) {
        if (header != null) {
            mListView.removeHeaderView(header);
        }
    }

    protected void addHeaderView(View header) {
        if (header != null) {
            mListView.addHeaderView(header);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onReload() {
        // Tapping retry on the loading view runs a full refresh from page 1.
        refresh();
    }

    @Override
    public void doSomething() {
    }

}
