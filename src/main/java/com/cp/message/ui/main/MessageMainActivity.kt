/*
 * Builds a fixed three-row list once in onCreate and opens the matching detail screen when a row
 * is clicked. On every onResume it asks the API for unread numbers and writes them into the rows.
 * Counts are matched to rows by their type, never by position, and the whole list is then redrawn.
 */
package com.cp.message.ui.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.showOrHide
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.message.R
import com.cp.message.entity.dto.MessageMainDto
import com.cp.message.ui.aiti.AitiDetailActivty
import com.cp.message.ui.praise.PraiseDetailActivty
import com.cp.message.ui.reply.ReplyDetailActivty
import com.cp.provider.api.ApiProvider
import com.cp.provider.route.moduleHelper.MessageRouteHelper

/**
 * The message hub of the my tab: the reply, praise and @ lists with their unread counts, refreshed each time the
 * hub comes back to the front (reading a list clears its count on the server).
 */
@Route(path = MessageRouteHelper.MAIN_ROUTE)
class MessageMainActivity : BaseActivityForTitleBar() {

    /**
     * Looked up lazily on first use, which comes after setContentView in onCreate; the safe calls
     * below tolerate a layout without that id.
     */
    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }

    private val mAdapter by lazy {
        RecyclerSimpleAdapter<MessageMainDto>(this, R.layout.message_adapter_main_item, object : RecyclerSimpleAdapter.VH<MessageMainDto> {
            override fun handleData(data: MessageMainDto, itemView: View) {
                itemView.findViewById<TextView>(R.id.textTitle)?.text = data.title
                itemView.findViewById<TextView>(R.id.textUnReadCount)?.apply {
                    text = data.unReadCount.toString()
                    // The badge is visible only for a count above zero, so a row with 0 shows just
                    // its title.
                    showOrHide { data.unReadCount > 0 }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_activity_base_list)
        setTitleBarTitle(R.string.message_activity_main_titlebar_title)
        mRecyclerView?.setNoRefresh()
        mRecyclerView?.setNoStateView()
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setAdapter(mAdapter)
        // Row order here is display order: reply, praise, then @.
        mAdapter.addAll(listOf(
                MessageMainDto(title = getString(R.string.message_activity_reply_titlebar_title), type = MessageMainDto.TYPE_REPLY),
                MessageMainDto(title = getString(R.string.message_activity_praise_titlebar_title), type = MessageMainDto.TYPE_PRAISE),
                MessageMainDto(title = getString(R.string.message_activity_aiti_titlebar_title), type = MessageMainDto.TYPE_AITI)))
        // Routing is by the row's type, so reordering the rows needs no change here; any type
        // other than reply or praise opens the @ screen.
        mAdapter.setOnItemClickListener { position ->
            when (mAdapter.getItem(position).type) {
                MessageMainDto.TYPE_REPLY -> ReplyDetailActivty.openActivity(this)
                MessageMainDto.TYPE_PRAISE -> PraiseDetailActivty.openActivity(this)
                else -> AitiDetailActivty.openActivity(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Response fields map by type: replyCount to the reply row, likeCount to praise and
        // atCount to every other row. For example, replyCount 3 puts "3" on the reply row.
        RetrofitHelper.getInstance().createApi(ApiProvider::class.java).getNoReadNumber().requestHttpAll(this).rxSubscribe {
            for (item in mAdapter.allData) {
                item.unReadCount = when (item.type) {
                    MessageMainDto.TYPE_REPLY -> it.replyCount
                    MessageMainDto.TYPE_PRAISE -> it.likeCount
                    else -> it.atCount
                }
            }
            // Redraws every row at once, since each count may have changed.
            mAdapter.notifyDataSetChanged()
        }
    }
}
