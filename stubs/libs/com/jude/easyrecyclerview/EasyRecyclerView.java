// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): a RecyclerView inside a pull-to-refresh
// layout, with progress, empty and error views; it shows the empty view when the adapter has no items.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    protected RecyclerView mRecycler;
    protected SwipeRefreshLayout mPtrLayout;
    protected FrameLayout mProgressView;
    protected FrameLayout mEmptyView;
    protected FrameLayout mErrorView;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to the FrameLayout; the library also reads its own attributes from them,
     * such as the progress, empty and error layouts.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mRecycler.setClipToPadding(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressView = addStateFrame(context);
        mEmptyView = addStateFrame(context);
        mErrorView = addStateFrame(context);
    }

    private FrameLayout addStateFrame(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.setVisibility(GONE);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return frame;
    }

    private static void setContent(FrameLayout frame, View view) {
        frame.removeAllViews();
        if (view != null) frame.addView(view);
    }

    public void setProgressView(int res) {
        setContent(mProgressView, LayoutInflater.from(getContext()).inflate(res, mProgressView, false));
    }

    public void setEmptyView(int res) {
        setContent(mEmptyView, LayoutInflater.from(getContext()).inflate(res, mEmptyView, false));
    }

    public void setEmptyView(View view) {
        setContent(mEmptyView, view);
    }

    public void setErrorView(View view) {
        setContent(mErrorView, view);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
        update();
    }

    /** Shows the progress view until the adapter's data changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        if (count(adapter) == 0) showProgress();
    }

    private static int count(RecyclerView.Adapter adapter) {
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter a = (RecyclerArrayAdapter) adapter;
            return a.getCount() + a.getHeaderCount();
        }
        return adapter.getItemCount();
    }

    private void update() {
        if (mRecycler.getAdapter() == null) return;
        if (count(mRecycler.getAdapter()) == 0) showEmpty();
        else showRecycler();
    }

    private void show(View visible) {
        mPtrLayout.setRefreshing(false);
        mProgressView.setVisibility(visible == mProgressView ? VISIBLE : GONE);
        mEmptyView.setVisibility(visible == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(visible == mErrorView ? VISIBLE : GONE);
        mRecycler.setVisibility(visible == mRecycler ? VISIBLE : INVISIBLE);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showProgress() {
        show(mProgressView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showRecycler() {
        show(mRecycler);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        mRecycler.scrollToPosition(position);
    }
}
