/*
 * Keeps the page number and page size for a paged list, and decides what to do when a batch of
 * results arrives: clear the adapter, show the state view's empty message, stop the load-more
 * footer or advance the page. setRecyclerView should run first, since every view call is null-safe
 * and is skipped without it. Before a refresh, callers reset to the first page with setPageAtFirst
 * and then pass each loaded list to handlePageDisplay. handleDefualtDisplay replaces the whole
 * list without paging, and handleDefualtDisplayForAdd appends to it.
 */
package com.base.widgets.recyclerView.helper

import android.support.v7.widget.RecyclerView
import com.base.widgets.StateView
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

class RecyclerViewPageHelper @Inject constructor() {
    private var mRecyclerView: VRecyclerView? = null
    private var mStateView: StateView? = null
    private var mCurrentPage = FIRST_PAGE
    private var mPageSize = DEFAULT_PAGE_SIZE

    fun getRecyclerView() = mRecyclerView
    fun getStateView() = mStateView

    fun getCurrentPage() = mCurrentPage
    fun getPageSize() = mPageSize

    // The same values as properties, for callers that read them so.
    val recyclerView: VRecyclerView? @JvmName("recyclerViewValue") get() = mRecyclerView
    val stateView: StateView? @JvmName("stateViewValue") get() = mStateView
    val currentPage: Int @JvmName("currentPageValue") get() = mCurrentPage
    var pageSize: Int
        @JvmName("pageSizeValue") get() = mPageSize
        @JvmName("pageSizeValue") set(value) { mPageSize = value }
    fun setPageSize(pageSize: Int) {
        mPageSize = pageSize
    }

    /**
     * When no state view is passed, the one from the recycler view is used instead; if both are
     * null, the earlier state view is kept.
     */
    fun setRecyclerView(_recyclerView: VRecyclerView?, _stateView: StateView? = null) {
        val weakRecycler = WeakReference(_recyclerView)
        mRecyclerView = weakRecycler.get()
        if (_stateView != null) {
            val weakStateView = WeakReference(_stateView)
            mStateView = weakStateView.get()
        } else if (mRecyclerView != null) {
            mStateView = mRecyclerView?.getStateView()
        }
    }

    fun setPageAtFirst() {
        mCurrentPage = FIRST_PAGE
    }

    fun <T> handlePageDisplay(adapter: RecyclerArrayAdapter<T>, list: List<T>?) {
        mStateView?.hide()
        mRecyclerView?.setRefreshCompleteState()
        // Only the first page clears the adapter, so later pages append; the empty state is shown
        // only when there are neither headers nor items.
        if (mCurrentPage == FIRST_PAGE) {
            adapter.clear()
            if (adapter.headerCount + (list?.size ?: 0) <= 0) {
                mStateView?.showEmpty("暂时数据哦")

                return
            }
        }

        if (list == null || list.isEmpty()) {
            adapter.stopMore()
        } else {
            // Example: with a page size of 10, a batch of 7 stops load-more and keeps the page,
            // while a batch of 10 moves to the next page. Both batches are added.
            if (list.size < mPageSize) {
                adapter.stopMore()
            } else {
                nextCurrentPage()
            }

            adapter.addAll(list)
            mRecyclerView?.getRecyclerView()?.stopScroll()
        }
    }

    fun <T> handleDefualtDisplay(adapter: RecyclerArrayAdapter<T>, list: List<T>?) {
        mStateView?.hide()
        mRecyclerView?.setRefreshCompleteState()
        adapter.clear()

        val size = list?.size ?: 0
        val isEmpty = adapter.headerCount + size <= 0
        // size > 0 is only possible for a non-null list, which is why the non-null assertion
        // holds.
        if (size > 0) {
            adapter.addAll(list!!)
        } else if (isEmpty) {
            mStateView?.showEmpty("没有数据哦")
        }
    }

    /**
     * Works like handleDefualtDisplay but does not clear the adapter, so items are appended. The
     * empty check counts only headers and the new list, not items already shown.
     */
    fun <T> handleDefualtDisplayForAdd(adapter: RecyclerArrayAdapter<T>, list: List<T>?) {
        mStateView?.hide()
        mRecyclerView?.setRefreshCompleteState()

        val size = list?.size ?: 0
        val isEmpty = adapter.headerCount + size <= 0
        if (size > 0) {
            adapter.addAll(list!!)
        } else if (isEmpty) {
            mStateView?.showEmpty("没有数据哦")
        }
    }

    fun nextCurrentPage() {
        mCurrentPage++
    }

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_PAGE_SIZE = 10
    }
}
