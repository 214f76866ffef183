/*
 * Supplies the discover tab's list request, a header built from the response's svbList, and
 * storage of the tab's max and min times through the discover accessors of ShortVideoCache. The
 * time-ordered paging comes from BaseShortVideoByTimeOrderFragment, whose getTime and getState
 * values go into the request.
 */
package com.cp.shortvideo.fragment.main

import com.base.net.entity.CommonResponse
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.cache.ShortVideoCache
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.fragment.base.BaseShortVideoByTimeOrderFragment
import com.cp.shortvideo.viewHolder.header.ShortVideoMainDiscoverHeaderItemViewHolder
import io.reactivex.Observable

/**
 * @desction：短视频 首页发现
 */
class ShortVideoMainDiscoverFragment : BaseShortVideoByTimeOrderFragment() {

    private var mHeaderItem: ShortVideoMainDiscoverHeaderItemViewHolder? = null

    /**
     * Keeps at most one header. The first non-null svbList creates and adds it, and later lists
     * only refresh it. A null svbList removes every adapter header and clears the field, so the
     * next list builds a new one.
     */
    override fun setHeaderView(adapter: RecyclerArrayAdapter<ShortVideoItemEntity>, shortVideoListEntity: ShortVideoListEntity) {
        shortVideoListEntity.svbList?.let { svbList ->
            if (mHeaderItem == null) {
                mHeaderItem = ShortVideoMainDiscoverHeaderItemViewHolder()
                adapter.addHeader(mHeaderItem)
            }
            mHeaderItem?.setList(svbList)
        } ?: run {
            if (mHeaderItem != null) {
                adapter.removeAllHeader()
                mHeaderItem = null
            }
        }
    }

    /**
     * Sends the base class's time and state together with the current page number and page size.
     */
    override fun getApi(): Observable<CommonResponse<ShortVideoListEntity>> = mApi.queryMainDiscover(getTime(), getState(), mPageHelper.currentPage, mPageHelper.pageSize)

    /**
     * Discover uses its own cache accessors, which differ from the ones the nearby tab calls.
     */
    override fun saveMaxTime(time: Long) = ShortVideoCache.getInstance().saveDiscoverMaxTime(time)

    override fun getMaxTime() = ShortVideoCache.getInstance().getDiscoverMaxTime()

    override fun saveMinTime(time: Long) = ShortVideoCache.getInstance().saveDiscoverMinTime(time)

    override fun getMinTime() = ShortVideoCache.getInstance().getDiscoverMinTime()

    override fun getFragmentType() = "fragment_type_discover"
}
