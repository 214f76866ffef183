/*
 * Base for video lists loaded by time: a subclass stores and returns the newest and oldest
 * createTime seen, and each load asks for data relative to a time picked by the load mode.
 * initData, onLoadingRefresh and onLoadingMore set the mode before the request, and getTime reads
 * it. Each response goes through handleRecordTime and then handleLiveList before the callback
 * shows it, with a header added on page 1.
 */
package com.cp.shortvideo.fragment.base

import com.base.ext.requestAll
import com.base.net.rx.RxResponseCallback
import com.cp.shortvideo.entity.ShortVideoListEntity
import java.util.Collections

abstract class BaseShortVideoByTimeOrderFragment : BaseShortVideoListFragment() {

    private val refresh = "refresh"
    private val pull = "pull"
    private val loadmore = "loadmore"
    /**
     * Empty until initData runs; until then getTime falls to its else branch and returns
     * getMinTime.
     */
    private var state: String = ""

    abstract fun saveMaxTime(time: Long)

    abstract fun saveMinTime(time: Long)

    abstract fun getMaxTime(): Long

    abstract fun getMinTime(): Long

    /**
     * Mode refresh gives the current clock time, pull gives the saved maximum, and loadmore or an
     * unset mode gives the saved minimum.
     */
    protected fun getTime(): Long {
        return when (state) {
            refresh -> System.currentTimeMillis()
            pull -> getMaxTime()
            else -> getMinTime()
        }
    }

    protected fun getState(): String {
        return state
    }

    override fun initData() {
        state = refresh
        // On the first load the page is reset here and request is called directly, not through the
        // parent's refresh path.
        mPageHelper.setPageAtFirst()
        request()
    }

    override fun onLoadingRefresh() {
        state = pull
        super.onLoadingRefresh()
    }

    override fun onLoadingMore() {
        state = loadmore
        super.onLoadingMore()
    }

    /**
     * The maps run in order, so times are recorded before anything is inserted, and live items
     * added later end up ahead of any top-order items.
     */
    override fun request() = getApi()
        .requestAll(this)
        .map { handleRecordTime(it) }
        .map { handleLiveList(it) }
        .subscribe(object : RxResponseCallback<ShortVideoListEntity>(mPageHelper) {
            override fun accept(t: ShortVideoListEntity) {
                if (mPageHelper.currentPage == 1) {
                    setHeaderView(mAdapter, t)
                }
                mPageHelper
                    .handlePageDisplay(mAdapter, t.svhdList)
                setIsLoadOnce()
            }
        })

    private fun handleRecordTime(entity: ShortVideoListEntity): ShortVideoListEntity {
        entity.svhdList?.apply {
            val createTimeList = ArrayList<Long>(this.size)
            for (e in this) {
                createTimeList.add(e.createTime)
            }
            // On page 1 both bounds are saved; on later pages only the minimum is. Example: page 1
            // times [50, 30, 40] save max 50 and min 30; page 2 times [20, 10] save min 10 and
            // leave max at 50.
            if (createTimeList.isNotEmpty() && mPageHelper.currentPage == 1) {
                saveMaxTime(Collections.max(createTimeList))
                saveMinTime(Collections.min(createTimeList))
            } else if (createTimeList.isNotEmpty()) {
                saveMinTime(Collections.min(createTimeList))
            }

            entity.svhdTopOrderList?.let {
                //如果是下拉刷新，添加推荐数据到首部
                if (getState() == pull) {
                    // These items are added after the times were recorded, so they never change
                    // the saved bounds.
                    this.addAll(0, it)
                }
            }
        }
        return entity
    }

    private fun handleLiveList(entity: ShortVideoListEntity): ShortVideoListEntity {
        entity.svhdList?.apply {
            entity.svhdLive?.let {
                // Happens on every load mode, at index 0, so live items come before everything
                // else in the list.
                this.addAll(0, it)
            }
        }
        return entity
    }
}
