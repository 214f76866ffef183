/*
 * Binds one comment row: avatar, name, time and emoji-rendered content, plus a quoted parent line
 * when the comment is a reply. Tapping the row opens a list dialog whose choices depend on whether
 * the commenter is the cached current user. Replying is handed to the optional Callback, and
 * copying goes to the system clipboard with a toast. Holders are reused, so each bind hides or
 * shows the reply line.
 */
package com.cp.news.viewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.base.cache.UserEntityCache
import com.base.entity.CommentItemEntity
import com.base.ext.hide
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.utils.AndroidUtils
import com.base.utils.ToastUtils
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.R
import com.sdk.emojicon.EmojiHelper

class CommentItemViewHolder(parent: ViewGroup, val mCallback: CommentItemViewHolder.Callback? = null) : BaseViewHolder<CommentItemEntity>(parent.inflateLayout(R.layout.news_adapter_comment_item)) {

    /**
     * Implemented by the list's owner to start a reply to the given comment; when no callback is
     * passed, the reply choice does nothing.
     */
    interface Callback {
        fun onClickReplyBtn(item: CommentItemEntity)
    }

    val mImageUserPicture by lazy { itemView.findViewById<ImageView>(R.id.imageUserPicture) }
    val mTextUserName by lazy { itemView.findViewById<TextView>(R.id.textUserName) }
    val mTextTime by lazy { itemView.findViewById<TextView>(R.id.textTime) }
    val mTextContent by lazy { itemView.findViewById<TextView>(R.id.textContent) }
    val mTextReplyMsg by lazy { itemView.findViewById<TextView>(R.id.textReplyMsg) }

    override fun setData(data: CommentItemEntity?) {
        super.setData(data)

        data?.let {
            mImageUserPicture?.imageLoaderUserPicture(data.avatar)
            mTextUserName?.text = data.userName
            mTextTime?.text = data.createDate

            // A top-level comment shows its plain content, and the reply line is hidden so that a
            // reused holder does not keep an earlier reply.
            if (data.parent == null) {
                EmojiHelper.handlerText(mTextContent, data.content)
                mTextReplyMsg?.hide()
            } else {
                data.parent?.let {
                    // Both strings are formatted from resources with the parent's user name:
                    // content frames this comment as a reply, and childContent quotes the parent's
                    // text.
                    val content = context?.resources?.getString(R.string.news_comment_content_for_reply, it.userName, data.content)
                    val childContent = context?.resources?.getString(R.string.news_comment_reply_content, it.userName, it.content)

                    EmojiHelper.handlerText(mTextContent, content)
                    EmojiHelper.handlerText(mTextReplyMsg, childContent)
                    mTextReplyMsg?.visibility = View.VISIBLE
                }
            }

            mImageUserPicture?.onClick {}
            itemView?.onClick {
                // A comment by the current user gets only the copy choice.
                val items = if (data.userId == UserEntityCache.instance.id) {
                    arrayListOf("复制")
                } else {
                    arrayListOf("回复", "复制")
                }
                MaterialDialog.Builder(context)
                        .items(items)
                        .itemsCallback { dialog, itemView, position, text ->
                            if (text == "回复") {
                                mCallback?.onClickReplyBtn(data)
                            } else if (text == "复制") {
                                AndroidUtils.copyToSystem(data.content)
                                ToastUtils.showShort("复制成功")
                            }
                        }
                        .show()
            }
        }
    }
}
