/*
 * Shows a two-column staggered grid of short videos for the label passed in the launching intent,
 * and pages through the results. That label string is used both as the screen title, wrapped in
 * "#", and as the query key. A refresh moves the page helper back to its first page and then
 * requests. A load-more requests whatever page the helper currently holds. Each response list goes
 * to the page helper together with the adapter, and the helper is also handed to the response
 * callback.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.ShortVideoListAdapter
import com.cp.shortvideo.api.ApiHot
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.utils.ShortVideoItemDecorationUtils
import org.jetbrains.anko.startActivity

/**标签详情列表*/
class SearchLabelDetailActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {
    private val mRecyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mAdapter by lazy { ShortVideoListAdapter(this) }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiHot::class.java) }

    companion object {
        private const val INTENT_KEY = "INTENT_key"
        /**
         * Puts the label into the intent under INTENT_KEY and starts this screen; when context is
         * null nothing is started.
         */
        fun opnenActivity(context: Context?, key: String?) = context?.startActivity<SearchLabelDetailActivity>(
                INTENT_KEY to key
        )
    }

    /**
     * A missing extra becomes an empty string rather than null, so the title and query never see
     * null.
     */
    private val extraKey by lazy { intent.getStringExtra(INTENT_KEY) ?: "" }

    val mPageHelper by lazy { RecyclerViewPageHelper() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_search_label_detail)
        setTitleBarTitle("#" + extraKey + "#")
        initView()
        // The first load runs after initView, so the page helper already has the recycler view and
        // adapter wired up.
        onLoadingRefresh()
    }

    private fun initView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView?.addItemDecoration(ShortVideoItemDecorationUtils.getRecyclerViewItemDecoration())
        mRecyclerView?.setAdapter(mAdapter)
    }

    override fun onLoadingRefresh() {
        // The page is reset before requesting, so a pull-to-refresh asks for the first page
        // instead of the next one.
        mPageHelper.setPageAtFirst()
        requestList()
    }

    override fun onLoadingMore() {
        // The page is not reset here; the request uses the helper's current page.
        requestList()
    }

    private fun requestList() {
        // The page number and size are read from the helper at the moment each request is built.
        mApi.querySearchLabelDetail(extraKey, mPageHelper.currentPage, mPageHelper.pageSize)
                .requestAll(this)
                .subscribe(object : RxResponseCallback<ShortVideoListEntity>(mPageHelper) {
                    override fun accept(t: ShortVideoListEntity) {
                        mPageHelper.handlePageDisplay(mAdapter, t.svhdList)
                    }
                })
    }

}
