/*
 * Shows the praise message list: each load-more call asks the message API for the page helper's
 * current page and page size, then passes the returned records to the adapter through the page
 * helper and calls sendUpdateReadPotin.
 */
package com.cp.message.ui.praise

import android.content.Context

import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.cp.message.R
import com.cp.message.base.BaseListActivity

import org.jetbrains.anko.startActivity

/**
 *
 * @ClassName:      点赞信息详情
 *
 */
class PraiseDetailActivty : BaseListActivity() {

    override fun titleBarTitle() = R.string.message_activity_praise_titlebar_title

    /**
     * Paging state comes from mPageHelper, so the same method serves both the first load and later
     * pages.
     */
    override fun onLoadingMore() {
        mApi.queryMessageForPraise(mPageHelper.currentPage, mPageHelper.pageSize)
                .requestHttpAll(this).rxSubscribe(mPageHelper, onFunc = { page ->
                    mPageHelper.handlePageDisplay(mAdapter, page.records)
                    sendUpdateReadPotin()
                })
    }

    companion object {
        /**
         * ## 跳转入口
         */
        fun openActivity(context: Context?) = context?.startActivity<PraiseDetailActivty>()
    }
}
