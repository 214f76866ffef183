/*
 * Binds one comment entity into a list row, showing the avatar, name, converted time and
 * emoji-rendered body. For a reply, the body names the parent's author and an extra line quotes
 * the parent comment. Each setData call sets the avatar and row click listeners again, so they
 * always act on the current item. Choosing reply from the row's dialog is passed to the optional
 * Callback, and choosing copy writes the text to the clipboard.
 */
package com.cp.shortvideo.viewHolder.detail

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.base.cache.UserEntityCache
import com.base.ext.hide
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.show
import com.base.utils.AndroidUtils
import com.base.utils.DateUtils
import com.base.utils.ToastUtils
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.ShrotVideoCommentItemEntity
import com.sdk.emojicon.EmojiHelper

/**
 * 评论item viewHolder
 */
class CommentItemViewHolder(parent: ViewGroup, val mCallback: Callback? = null) :
    BaseViewHolder<ShrotVideoCommentItemEntity>(
        parent.inflateLayout(
            R.layout.shortvideo_adapter_comment_item
        )
    ) {

    interface Callback {
        /**
         * Called only when the reply option is picked, and that option is not offered on the
         * current user's own comments.
         */
        fun onClickReplyBtn(item: ShrotVideoCommentItemEntity)
    }

    /**
     * Each view is looked up once per holder and reused across rebinds; a missing id leaves it
     * null and binding skips it.
     */
    private val mImageUserPicture: ImageView? by lazy {
        itemView.findViewById<ImageView>(R.id.imageUserPicture)
    }
    private val mTextUserName: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.textUserName)
    }
    private val mTextTime: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.textTime)
    }
    private val mTextContent: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.textContent)
    }
    private val mTextReplyMsg: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.textReplyMsg)
    }

    override fun setData(data: ShrotVideoCommentItemEntity?) {
        super.setData(data)
        if (data == null) {
            return
        }
        //设置头像和用户名
        mImageUserPicture?.imageLoaderUserPicture(data.userImgPath)
        mTextUserName?.text = data.userName
        //设置时间
        try {
            // createTime is text: null becomes 0L, while non-numeric text makes toLong throw, and
            // the raw string is shown instead.
            mTextTime?.text = DateUtils.getInstance().getConverTime(data.createTime?.toLong() ?: 0L)
        } catch (e: Exception) {
            mTextTime?.text = data.createTime

        }
        //设置详细内容
        if (data.parent == null) {
            EmojiHelper.handlerText(mTextContent, data.commentContent)
            // Holders are recycled, so the quote line must be hidden here or a row that last
            // showed a reply would keep the old quote.
            mTextReplyMsg?.hide()
        } else {
            data.parent?.let { parent ->
                val commentContent = context?.resources?.getString(
                    R.string.shortvideo_comment_content_for_reply,
                    parent.userName,
                    data.commentContent
                )
                val commentReplyMsg = context?.resources?.getString(
                    R.string.shortvideo_comment_reply_content,
                    parent.userName,
                    parent.commentContent
                )
                EmojiHelper.handlerText(mTextContent, commentContent)
                EmojiHelper.handlerText(mTextReplyMsg, commentReplyMsg)
                // If context is null, both strings are null when passed to the emoji handler.
                mTextReplyMsg?.show()
            }
        }

        mImageUserPicture?.onClick {
            data.userId?.isNoEmptyToThis()?.let {
                UserRouteHelper.openUserHomeActivityById(it)
            }
        }

        itemView.onClick {
            val isSelf = data.userId == UserEntityCache.getInstance().id
            val items = if (isSelf) arrayListOf("复制") else arrayListOf("回复", "复制")
            MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback { _, _, _, text ->
                    if (text == "回复") {
                        mCallback?.onClickReplyBtn(data)
                    } else if (text == "复制") {
                        // Only this comment's own text is copied, without the parent-name prefix;
                        // null copies an empty string.
                        AndroidUtils.copyToSystem(data.commentContent ?: "")
                        ToastUtils.showShort("复制成功")
                    }
                }
                .show()
        }
    }
}
