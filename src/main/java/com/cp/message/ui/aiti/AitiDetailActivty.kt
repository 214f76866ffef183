/*
 * Shows the paged list of "@me" messages on top of the shared list screen base class. Each page
 * load requests the current page and page size, displays the returned records, then calls
 * sendUpdateReadPotin.
 */
package com.cp.message.ui.aiti

import android.content.Context
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.cp.message.R
import com.cp.message.base.BaseListActivity
import org.jetbrains.anko.internals.AnkoInternals

class AitiDetailActivty : BaseListActivity(){
    override fun titleBarTitle(): Int = R.string.message_activity_aiti_titlebar_title
    companion object{
        /**
         * With a null context nothing starts and null is returned.
         */
        fun openActivity(context: Context?)=
            context?.let { AnkoInternals.internalStartActivity(it, AitiDetailActivty::class.java, arrayOf()) }
    }
    override fun onLoadingMore() {
        mApi.queryMessageForAiti(mPageHelper.currentPage, mPageHelper.pageSize)
            .requestHttpAll(this).rxSubscribe(mPageHelper,results = {
                mPageHelper.handlePageDisplay(mAdapter, it.records)
                sendUpdateReadPotin()
            })
    }
}
