/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and stacks a StateView above both in one
 * FrameLayout, starting in the loading state. A pull-to-refresh and the state view's error click
 * both end in onRefresh, which forwards to the RefreshOrMoreListener. Load-more requests from
 * MoreLayoutHelper go to that same listener. The listener must be set before setAdapter, because
 * the load-more hookup is decided there. Most other methods delegate to the inner RecyclerView.
 */
package com.base.widgets.recyclerView

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.base.widgets.StateView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.helper.MoreLayoutHelper

/**
 * 基于[RecyclerView]封装的列表控件，集成了下拉刷新[SwipeRefreshLayout]、
 * 加载更多[MoreLayoutHelper]以及状态视图[StateView]
 */
class VRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SwipeRefreshLayout.OnRefreshListener, StateView.OnErrorListener {

    private val vSwipeRefreshLayout: SwipeRefreshLayout = SwipeRefreshLayout(context)

    private val vRecyclerView: RecyclerView = RecyclerView(context)
    private val vStateView: StateView = StateView(context)
    private var mAdapter: RecyclerArrayAdapter<*>? = null
    private var mIsNoRefresh = true
    /**
     * Created only when setAdapter first wires load-more.
     */
    private val mMoreLayoutHelper: MoreLayoutHelper by lazy {
        MoreLayoutHelper()
    }

    init {
        vSwipeRefreshLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        vRecyclerView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        vStateView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The state view is added last, so it is drawn above the list and covers it while visible.
        this.removeAllViews()
        vSwipeRefreshLayout.addView(vRecyclerView)
        this.addView(vSwipeRefreshLayout)
        this.addView(vStateView)

        vSwipeRefreshLayout.setOnRefreshListener(this)
        vStateView.setRecyclerView(vRecyclerView)
        vStateView.setErrorListener(this)

        // Stays in loading until the caller switches it through getStateView or until onErrorClick
        // runs again.
        vStateView.showLoading()
    }

    /**
     * Declared after init, so its null initializer runs once init has finished; init never reads
     * it.
     */
    private var mRefreshOrMoreListener: RefreshOrMoreListener? = null

    fun setRefreshOrMoreListener(refreshOrMoreListener: RefreshOrMoreListener) {
        this.mRefreshOrMoreListener = refreshOrMoreListener
    }

    fun getStateView(): StateView = vStateView

    fun setNoStateView() {
        vStateView.recycle()
    }

    /**
     * True disables the pull gesture and false enables it.
     */
    fun setNoRefresh(isNoRefresh: Boolean = true) {
        mIsNoRefresh = isNoRefresh
        vSwipeRefreshLayout.isEnabled = !isNoRefresh
    }

    /**
     * Call with no argument after a refresh finishes to stop the indicator; the swipe layout does
     * not clear it by itself.
     */
    fun setRefreshCompleteState(isRefreshing: Boolean = false) {
        vSwipeRefreshLayout.isRefreshing = isRefreshing
    }

    fun setLayoutManager(manager: RecyclerView.LayoutManager) {
        vRecyclerView.layoutManager = manager
    }

    /**
     * Returns null and leaves the layout manager unchanged when context is null. Otherwise it
     * returns the vertical manager already installed on the list.
     */
    fun setLayoutManagerForLinearVerticalManager(context: Context?): LinearLayoutManager? {
        context ?: return null
        return LinearLayoutManager(context).apply {
            vRecyclerView.layoutManager = this
        }
    }

    fun setLayoutManagerForLinearHorizontalManager(context: Context?) {
        context ?: return

        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            vRecyclerView.layoutManager = this
        }
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        vRecyclerView.addOnScrollListener(listener)
    }

    /**
     * The load-more footer and callback are wired only if a listener is already set and isNoMore
     * is false. Setting the listener afterwards does not add them.
     */
    fun setAdapter(adapter: RecyclerArrayAdapter<*>, isNoMore: Boolean = false) {
        this.mAdapter = adapter

        if (mRefreshOrMoreListener != null && !isNoMore) {
            mMoreLayoutHelper.initMoreLayout(mAdapter)
            mMoreLayoutHelper.setOnLoadingMore {
                mRefreshOrMoreListener?.onLoadingMore()
            }
        }
        vRecyclerView.adapter = mAdapter
    }

    fun setHasFixedSize(hasFixedSize: Boolean = true) {
        vRecyclerView.setHasFixedSize(hasFixedSize)
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        vRecyclerView.addItemDecoration(decor)
    }

    fun scrollToPosition(position: Int) {
        vRecyclerView.scrollToPosition(position)
    }

    fun getRecyclerView(): RecyclerView {
        return vRecyclerView
    }

    fun getAdapter(): RecyclerArrayAdapter<*>? {
        return mAdapter
    }

    // The same as properties, for callers that use them so.
    val stateView: StateView @JvmName("stateViewValue") get() = vStateView
    /**
     * Renamed on the JVM because getRecyclerView and getAdapter above already use the default
     * getter signatures.
     */
    val recyclerView: RecyclerView @JvmName("recyclerViewValue") get() = vRecyclerView
    val adapter: RecyclerArrayAdapter<*>? @JvmName("adapterValue") get() = mAdapter
    var layoutManager: RecyclerView.LayoutManager?
        @JvmName("layoutManagerValue") get() = vRecyclerView.layoutManager
        @JvmName("layoutManagerValue") set(value) { vRecyclerView.layoutManager = value }

    /**
     * Puts the state view back into loading before asking the listener to reload, so a retry looks
     * like the first load.
     */
    override fun onErrorClick(view: View) {
        vStateView.showLoading()
        this.onRefresh()
    }

    /**
     * Reached both from a swipe gesture and from onErrorClick; if no listener is set it does
     * nothing.
     */
    override fun onRefresh() {
        mRefreshOrMoreListener?.onLoadingRefresh()
    }

    /**
     * onLoadingRefresh reloads from the start, and onLoadingMore is invoked only through the
     * load-more helper wired in setAdapter.
     */
    interface RefreshOrMoreListener {
        fun onLoadingRefresh()
        fun onLoadingMore()
    }
}
