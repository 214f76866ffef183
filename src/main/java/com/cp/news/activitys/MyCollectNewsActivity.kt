/*
 * Pages the user's collected news from ApiNews into a VRecyclerView and lets a long press delete
 * one entry. RecyclerViewPageHelper keeps the current page and page size: refresh resets it to the
 * first page and reuses the load-more request, and handlePageDisplay puts each page's records into
 * the adapter. Deleting calls executeUnFavorite and drops the item from the adapter only when that
 * request succeeds.
 */
package com.cp.news.activitys

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.route.module.NewsModuleHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.news.R
import com.cp.news.adapter.NewsListAdapter
import com.cp.news.api.ApiNews
import com.cp.news.entity.NewsItemEntity

/**
 * 我的收藏
 */

@Route(path = NewsModuleHelper.activity_my_collect)
class MyCollectNewsActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {

    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mPageHelper by lazy { RecyclerViewPageHelper() }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiNews::class.java) }
    private val mAdapter by lazy { NewsListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_activity_my_collect_news)

        setTitleBarTitle(getString(R.string.news_activity_my_collect_news_titlebar_title))
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        // Returns true once the dialog is shown; if the position lookup or cast throws, it returns
        // false and the long press is not consumed.
        mAdapter.setOnItemLongClickListener { position ->
            try {
                val entity = mAdapter.allData[position] as NewsItemEntity
                MaterialDialog.Builder(this)
                        .content("是否要删除该收藏?【${entity.title}】")
                        .negativeText("取消")
                        .positiveText("删除")
                        .onPositive { dialog, _ ->
                            deleteCollect(entity)
                            dialog.dismiss()
                        }
                        .show()
                true
            } catch (e: Exception) {
                false
            }
        }
        // First load goes through the refresh path so the page starts at the first one.
        onLoadingRefresh()
    }

    override fun onLoadingRefresh() {
        // Resetting the page and then calling onLoadingMore keeps refresh and paging on a single
        // request path.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        mApi.queryNewsMyCollectList(mPageHelper.currentPage, mPageHelper.pageSize)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper) {
                    mPageHelper.handlePageDisplay(mAdapter, it.records)
                }
    }

    private fun deleteCollect(item: NewsItemEntity) {
        // Only the local item is removed on success; the list is not reloaded from the server.
        mApi.executeUnFavorite(item.id)
                .requestHttpAll(this)
                .rxSubscribeNullData { mAdapter.remove(item) }
    }
}
