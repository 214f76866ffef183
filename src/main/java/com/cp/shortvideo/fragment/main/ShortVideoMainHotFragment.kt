/*
 * Supplies the hot tab's request, which is paged only by page number and size. It also builds a
 * header from the response's svrList and handles it the same way the discover tab does: create
 * once, refresh on later lists, remove on null.
 */
package com.cp.shortvideo.fragment.main

import com.base.net.entity.CommonResponse
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.fragment.base.BaseShortVideoListFragment
import com.cp.shortvideo.viewHolder.header.ShortVideoMainHotHeaderItemViewHolder
import io.reactivex.Observable

/**
 * @desction：短视频 首页热门
 */
class ShortVideoMainHotFragment : BaseShortVideoListFragment() {

    private var mHeaderItem: ShortVideoMainHotHeaderItemViewHolder? = null

    /**
     * A non-null svrList creates the header with mContext on first use and adds it. A null svrList
     * removes every adapter header and resets the field, so the next list creates it again.
     */
    override fun setHeaderView(adapter: RecyclerArrayAdapter<ShortVideoItemEntity>, shortVideoListEntity: ShortVideoListEntity) {
        shortVideoListEntity.svrList?.let { svrList ->
            if (mHeaderItem == null) {
                mHeaderItem = ShortVideoMainHotHeaderItemViewHolder(mContext)
                adapter.addHeader(mHeaderItem)
            }
            mHeaderItem?.setList(svrList)
        } ?: run {
            if (mHeaderItem != null) {
                adapter.removeAllHeader()
                mHeaderItem = null
            }
        }
    }

    /**
     * Unlike the discover and nearby requests, no time or state value is sent here.
     */
    override fun getApi(): Observable<CommonResponse<ShortVideoListEntity>> = mApi.queryMainHot(mPageHelper.currentPage, mPageHelper.pageSize)

    override fun getFragmentType() = "fragment_type_hot"
}
