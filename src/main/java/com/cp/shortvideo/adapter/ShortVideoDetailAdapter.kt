/*
 * Drives the short video detail list, which mixes comment entities, no-comment placeholder
 * entities and other objects. getViewType maps each item to one of three type codes by its class,
 * and OnCreateViewHolder turns each code into the matching holder. Objects of any other class fall
 * through to the generic NoDataViewHolder.
 */
package com.cp.shortvideo.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.base.widgets.recyclerView.adapter.viewholder.NoDataViewHolder
import com.cp.shortvideo.entity.CommentNoDataEntity
import com.cp.shortvideo.entity.ShrotVideoCommentItemEntity
import com.cp.shortvideo.viewHolder.detail.CommentItemViewHolder
import com.cp.shortvideo.viewHolder.detail.CommentNoDataViewHolder
import javax.inject.Inject

/**
 * 短视频详情列表
 */

open class ShortVideoDetailAdapter @Inject constructor(context: Context) : RecyclerArrayAdapter<Any>(context) {
    companion object {
        private const val TYPE_NO_DATA = 0
        private const val TYPE_ITEM_COMMENT = 1
        val TYPE_ITEM_NO_COMMENT_DATA = 2
    }

    private var mCommentItemCallback: CommentItemViewHolder.Callback? = null

    /**
     * The callback is passed to each CommentItemViewHolder when it is built, so it must be set
     * before comment rows are created. Holders built earlier keep the value they were given.
     */
    fun setCommentItemCallback(callback: CommentItemViewHolder.Callback) {
        mCommentItemCallback = callback
    }

    override fun getViewType(position: Int): Int {
        val data = getItem(position)
        return if (data is ShrotVideoCommentItemEntity) {
            //数据
            TYPE_ITEM_COMMENT
        } else if (data is CommentNoDataEntity) {
            TYPE_ITEM_NO_COMMENT_DATA
        } else {
            TYPE_NO_DATA
        }
    }

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == TYPE_ITEM_COMMENT) {
            //评论
            CommentItemViewHolder(parent, mCommentItemCallback)
        } else if (viewType == TYPE_ITEM_NO_COMMENT_DATA) {
            CommentNoDataViewHolder(parent)
        } else {
            NoDataViewHolder(parent)
        }
    }
}
