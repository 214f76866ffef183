/*
 * Shows the reply message list with the same paging flow as the praise list. Before display, every
 * record on each loaded page is marked with myMessageIsReply. The page helper then hands the
 * records to the adapter, and sendUpdateReadPotin is called.
 */
package com.cp.message.ui.reply

import android.content.Context

import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.cp.message.R
import com.cp.message.base.BaseListActivity

import org.jetbrains.anko.startActivity

/**
 *
 * @ClassName:      回复信息列表界面
 *
 */
class ReplyDetailActivty : BaseListActivity() {

    override fun titleBarTitle() = R.string.message_activity_reply_titlebar_title

    override fun onLoadingMore() {
        mApi.queryMessageForReply(mPageHelper.currentPage, mPageHelper.pageSize)
                .requestHttpAll(this)
                .map {
                    // ## 由于回复列表和赞列表复用同一个bean对象
                    // ## 所以该界面查询接口返回bean需要自定义myMessageIsReply属性，来标记回复
                    it.records?.forEach { it.myMessageIsReply = true }
                    // The same page object is returned after tagging, so rxSubscribe receives the
                    // flagged records; when records is null the safe call skips the loop and the
                    // page passes through unchanged.
                    it
                }.rxSubscribe(mPageHelper, onFunc = { page ->
                    mPageHelper.handlePageDisplay(mAdapter, page.records)
                    sendUpdateReadPotin()
                })
    }

    companion object {
        /**
         * ## 跳转入口
         */
        fun openActivity(context: Context?) = context?.startActivity<ReplyDetailActivty>()
    }
}
