/*
 * Registers itself as the listener for a RecyclerArrayAdapter's load-more, error and no-more
 * footer layouts, and passes the adapter's footer events on to two optional caller callbacks. Call
 * initMoreLayout first so the adapter reference is stored; setOnLoadingMore and setClickErrorMore
 * chain in any order. Only onMoreShow and onErrorClick act; the other listener methods do nothing.
 */
package com.base.widgets.recyclerView.helper

import com.base.R
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter

class MoreLayoutHelper : RecyclerArrayAdapter.OnMoreListener, RecyclerArrayAdapter.OnErrorListener, RecyclerArrayAdapter.OnNoMoreListener {
    private var mAdapter: RecyclerArrayAdapter<*>? = null
    private var mLoadingMoreCallback: (() -> Unit)? = null
    private var mClickErrorCallback: (() -> Unit)? = null

    fun initMoreLayout(
            adapter: RecyclerArrayAdapter<*>?,
            moreLayoutRes: Int = R.layout.base_vrecycler_item_more,
            errorLayoutRes: Int = R.layout.base_vrecycler_item_error,
            noMoreLayoutRes: Int = R.layout.base_vrecycler_item_no_data
    ) = apply {
        mAdapter = adapter
        mAdapter?.setMore(moreLayoutRes, this)
        mAdapter?.setError(errorLayoutRes, this)
        mAdapter?.setNoMore(noMoreLayoutRes, this)
    }

    override fun onNoMoreClick() {
    }

    override fun onErrorShow() {
    }

    /**
     * With no error callback set, a tap on the error footer resumes loading more on the adapter;
     * once a callback is set, that callback runs instead and the adapter is not touched.
     */
    override fun onErrorClick() {
        if (mClickErrorCallback == null) {
            mAdapter?.resumeMore()
        } else {
            mClickErrorCallback?.invoke()
        }
    }

    /**
     * Without a loading callback, showing the more footer does nothing, so no further page is
     * requested.
     */
    override fun onMoreShow() {
        if (mLoadingMoreCallback != null) {
            mLoadingMoreCallback?.invoke()
        }
    }

    override fun onMoreClick() {
    }

    override fun onNoMoreShow() {
    }

    fun setOnLoadingMore(loadingMoreCallback: () -> Unit): MoreLayoutHelper {
        this.mLoadingMoreCallback = loadingMoreCallback

        return this
    }

    fun setClickErrorMore(clickErrorCallback: () -> Unit): MoreLayoutHelper {
        this.mClickErrorCallback = clickErrorCallback

        return this
    }
}
