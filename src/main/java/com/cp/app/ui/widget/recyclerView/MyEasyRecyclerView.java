/*
 * Extends the easy recycler view with the app's default layouts for the empty, error and progress
 * states. It forwards pull-to-refresh and load-more events to a single RefreshAndLoadMoreListener.
 * The constructors read any layout ids given in XML, then init installs the app's layouts wherever
 * none was given. setAdapterWithProgress then adds load-more, no-more and load-more-error footers
 * to an array adapter, so setNoRefresh and setNoMore must be called before it to change which
 * footers appear.
 */
package com.cp.app.ui.widget.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MyEasyRecyclerView extends EasyRecyclerView implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener {

    private View errorView;
    private boolean isNoRefresh;
    private boolean isNoMore;
    private int mEmptyId;
    private int mErrorId;
    private int mProgressId;

    /**
     * Reads styleable indices 0, 2 and 1 into the empty, error and progress ids; a missing
     * attribute leaves 0, which init treats as "use the app default". The typed array is recycled
     * in finally even if a read throws.
     */
    protected void initMyAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EasyRecyclerView);
        try {
            mEmptyId = ta.getResourceId(0, 0);
            mErrorId = ta.getResourceId(2, 0);
            mProgressId = ta.getResourceId(1, 0);
        } finally {
            ta.recycle();
        }
    }

    private void init(Context context) {

        if (mEmptyId == 0)
            setEmptyView(com.cp.R.layout.layout_empty);
        if (mErrorId == 0) {
            // The error view is inflated here rather than passed by id, so setErrorTitle can
            // change its text later.
            errorView = LayoutInflater.from(context).inflate(com.cp.R.layout.layout_error, null);
            setErrorView(errorView);
        }
        if (mProgressId == 0)
            setProgressView(com.cp.R.layout.layout_progress);

        // init runs only from the constructors, while isNoRefresh is still false, so the refresh
        // listener is registered here; a later setNoRefresh only disables the swipe control.
        if (!isNoRefresh)
            setRefreshListener(this);
    }

    /**
     * Without attributes all three ids stay 0, so every default layout is used.
     */
    public MyEasyRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MyEasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyAttrs(attrs);
        init(context);
    }

    public MyEasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMyAttrs(attrs);
        init(context);
    }

    @Override
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        super.setAdapterWithProgress(adapter);
        if (adapter instanceof RecyclerArrayAdapter) {

            RecyclerArrayAdapter arrayAdapter = (RecyclerArrayAdapter) adapter;
            if (!isNoRefresh)
                arrayAdapter.setMore(com.cp.R.layout.layout_more, this);

            if (!isNoMore)
                arrayAdapter.setNoMore(com.cp.R.layout.layout_nomore);

            // Showing the load-more error footer and clicking it both call resumeMore on the
            // adapter.
            arrayAdapter.setError(com.cp.R.layout.layout_more_error, new RecyclerArrayAdapter.OnErrorListener() {
                @Override
                public void onErrorShow() {
                    arrayAdapter.resumeMore();
                }

                @Override
                public void onErrorClick() {
                    arrayAdapter.resumeMore();
                }
            });


        }


    }

    private RefreshAndLoadMoreListener mRefreshAndLoadMoreListener;

    public void setRefreshAndLoadMoreListener(RefreshAndLoadMoreListener listener) {
        this.mRefreshAndLoadMoreListener = listener;
    }

    @Override
    public void onRefresh() {
        if (null != mRefreshAndLoadMoreListener)
            mRefreshAndLoadMoreListener.onRefresh();
    }

    /**
     * Reached when the adapter shows the more footer registered in setAdapterWithProgress; nothing
     * happens if no listener is set.
     */
    @Override
    public void onMoreShow() {
        if (null != mRefreshAndLoadMoreListener)
            mRefreshAndLoadMoreListener.onLoadMore();
    }

    @Override
    public void onMoreClick() {

    }


    /**
     * Has an effect only when init inflated the default error layout; with an error layout from
     * XML, errorView is null and the title is ignored.
     */
    public void setErrorTitle(String title) {
        if (null != errorView)
            ((TextView) errorView.findViewById(com.cp.R.id.textContext)).setText(title);
    }

    public interface RefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }


    public void setNoRefresh(boolean noRefresh) {
        this.isNoRefresh = noRefresh;
        getSwipeToRefresh().setEnabled(!noRefresh);
    }

    public void setNoMore(boolean noMore) {
        this.isNoMore = noMore;
    }


}
