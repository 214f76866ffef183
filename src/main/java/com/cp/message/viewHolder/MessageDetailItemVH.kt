/*
 * Binds one DynamicItemEntity into a row inflated from layout. Every view lookup is null-safe, so
 * a layout that lacks one of these ids just skips that field.
 */
package com.cp.message.viewHolder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderUserPicture
import com.base.ext.onClick
import com.base.ext.showOrHide
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.message.R
import com.cp.message.ui.publishReply.PublishReplyMessageActivity
import com.cp.provider.entity.modelCar.DynamicItemEntity

/**
 * One row of the reply, praise and @ lists: who did it, when, what they wrote (the title) and what of mine it
 * answers (parent.commonContent). Rows of the reply list (myMessageIsReply) offer a reply to that user.
 */
class MessageDetailItemVH(private val context: Context?) : RecyclerSimpleAdapter.VH<DynamicItemEntity> {

    override fun handleData(data: DynamicItemEntity, itemView: View) {
        itemView.findViewById<ImageView>(R.id.imageUserPicture)?.imageLoaderUserPicture(data.avatar)
        itemView.findViewById<TextView>(R.id.textUserName)?.text = data.userName
        itemView.findViewById<TextView>(R.id.textDate)?.text = data.createTime
        itemView.findViewById<TextView>(R.id.textContent)?.text = data.title
        // A null parent leaves the quoted text empty.
        itemView.findViewById<TextView>(R.id.textDynamicContent)?.text = data.parent?.commonContent
        itemView.findViewById<TextView>(R.id.textReply)?.apply {
            // The reply button is hidden unless myMessageIsReply is set; its click passes the
            // item's id, an empty string and the item's userId.
            showOrHide { data.myMessageIsReply }
            onClick { PublishReplyMessageActivity.openActivity(context, data.id, "", data.userId) }
        }
    }

    companion object {
        /**
         * The layout an adapter should inflate for rows bound by this VH.
         */
        val layout = R.layout.message_adapter_detail_item
    }
}
