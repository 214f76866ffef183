/*
 * Lists gift orders from queryMyGift one page at a time in a vertical list. A refresh only moves
 * the page helper back to the first page and then reuses onLoadingMore, so the first load, refresh
 * and load-more all send the same request with the helper's current page and size. onCreate starts
 * that first load after the list, spacing, listener and adapter are set up.
 */
package com.cp.gift.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.decoration.SpaceItemDecoration
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.gift.R
import com.cp.gift.api.ApiGift
import com.cp.gift.entity.GiftItemEntity
import com.cp.gift.viewHolder.MyGiftOrderItemVH

@Route(path = "/gift/myGiftOrderList")
class MyGiftOrderListActivity :BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {
    private val mRecyclerView:VRecyclerView? by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiGift::class.java) }
    /**
     * Shared by the request, which reads the page and size, and by rxSubscribe and
     * handlePageDisplay, which get it back with the response.
     */
    val mPageHelper by lazy { RecyclerViewPageHelper() }
    private val mAdapter by lazy {
        RecyclerSimpleAdapter<GiftItemEntity>(this, R.layout.gift_adapter_my_order_item,MyGiftOrderItemVH())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gift_activity_my_order_list)
        setTitleBarTitle(getString(R.string.gift_activity_my_order_list_titlebar_title))

        mPageHelper.setRecyclerView(mRecyclerView)
        // Keeps 10 dp between items but turns off extra padding at the edges, at the start and
        // around the header and footer.
        mRecyclerView?.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(10f)).apply {
            setPaddingEdgeSide(false)
            setPaddingStart(false)
            setPaddingHeaderFooter(false)
        })
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        onLoadingRefresh()

    }

    override fun onLoadingRefresh() {
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        // The page number is never changed here, so moving to the next page is left to the page
        // helper after each response.
        mApi.queryMyGift(mPageHelper.getCurrentPage(), mPageHelper.getPageSize())
            .requestHttpAll(this)
            .rxSubscribe(mPageHelper) {
                // The adapter and the records of this response both go to the helper, which shows
                // them in the list.
                mPageHelper.handlePageDisplay(mAdapter, it.records)
            }
    }
}
