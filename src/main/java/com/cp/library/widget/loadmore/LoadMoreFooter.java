/*
 * Adds a TextView as a non-selectable footer of the given ListView and registers itself for the
 * list's end-of-scroll calls. Only in state endless does reaching the end switch to loading and
 * call onLoadMore, so repeated scroll events load once; the caller then sets nomore, fail or
 * endless when the page result arrives. A tap on a failed footer returns to endless and asks for
 * the page again.
 */
package com.cp.library.widget.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Footer row of a list that loads the next page: while the state is endless, reaching the end of
 * the list asks the listener for more (once, until the state is set again); nomore and fail say so
 * in the row, and a tap on a failed row tries again.
 */
public class LoadMoreFooter implements ListView.OnScrollToEndListener {

    public enum State {
        /** More pages may follow. */
        endless,
        /** A page is being loaded. */
        loading,
        /** The last page has been loaded. */
        nomore,
        /** Loading the last page failed. */
        fail
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final TextView mFooterView;
    private final OnLoadMoreListener mListener;
    private State mState = State.endless;

    public LoadMoreFooter(Context context, ListView listView, OnLoadMoreListener listener) {
        mListener = listener;
        mFooterView = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooterView.setPadding(pad, pad, pad, pad);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in any other state do nothing.
                if (mState == State.fail) {
                    setState(State.endless);
                    // Going through onScrollToEnd reuses its state check, so the retry sets
                    // loading before calling the listener.
                    onScrollToEnd();
                }
            }
        });
        // false makes the footer row not selectable, and the null data object means no item sits
        // behind it.
        listView.addFooterView(mFooterView, null, false);
        listView.addOnScrollToEndListener(this);
        // Sets the empty text for endless, which is already the field's start value.
        setState(State.endless);
    }

    @Override
    public void onScrollToEnd() {
        if (mState == State.endless) {
            // State changes before the callback, so scroll events while the page loads are ignored
            // and a state the listener sets at once is not overwritten.
            setState(State.loading);
            mListener.onLoadMore();
        }
    }

    /**
     * No check on the current state, so callers may move between any two states.
     */
    public void setState(State state) {
        mState = state;
        switch (state) {
            case loading:
                mFooterView.setText("加载中...");
                break;
            case nomore:
                mFooterView.setText("没有更多了");
                break;
            case fail:
                mFooterView.setText("加载失败，点击重试");
                break;
            // endless shows an empty footer row.
            default:
                mFooterView.setText("");
                break;
        }
    }

    public State getState() {
        return mState;
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * Same view as getFooterView.
     */
    public View getView() {
        return mFooterView;
    }
}
