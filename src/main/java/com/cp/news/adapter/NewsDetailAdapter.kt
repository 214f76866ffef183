/*
 * Extends the news list adapter so a news detail page can show news rows, section titles, comment
 * rows and an empty-comment row in one list. Both overrides ask the parent first. They fall back
 * to the detail types only when the parent reports TYPE_NO_DATA or returns a NoDataViewHolder. The
 * two callbacks are handed to holders when the holders are built, so they must be set before the
 * list first lays out.
 */
package com.cp.news.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.entity.CommentItemEntity
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.base.widgets.recyclerView.adapter.viewholder.NoDataViewHolder
import com.cp.news.entity.itemEntity.CommentNoDataEntity
import com.cp.news.entity.itemEntity.NewDateilTItleForComment
import com.cp.news.entity.itemEntity.NewDateilTItleForMore
import com.cp.news.entity.itemEntity.NewDateilTItleForRecommend
import com.cp.news.viewHolder.CommentItemViewHolder
import com.cp.news.viewHolder.CommentNoDataViewHolder
import com.cp.news.viewHolder.NewsDetailCommentViewHolder
import com.cp.news.viewHolder.NewsDetailMoreViewHolder
import com.cp.news.viewHolder.NewsDetailRecommendViewHolder

/**
 * @desc :资讯--资讯详情
 */
class NewsDetailAdapter(context: Context) : NewsListAdapter(context) {

    /**
     * Stays null until setCommentItemCallback runs; comment holders built before that get a null
     * callback.
     */
    private var mCommentItemCallback: CommentItemViewHolder.Callback? = null
    private var mMoreCallback: NewsDetailMoreViewHolder.Callback? = null

    override fun getViewType(position: Int): Int {
        val superType = super.getViewType(position)
        // Any item the parent recognises as news keeps the parent's type; only the parent's type 0
        // is checked further against the detail item classes.
        if (superType != TYPE_NO_DATA) {
            return superType
        } else {
            val item = getItem(position)
            return when {
                item is NewDateilTItleForRecommend -> TYPE_TITLE_RECOMMEND
                item is NewDateilTItleForMore -> TYPE_TITLE_MORE
                item is NewDateilTItleForComment -> TYPE_TITLE_COMMENT
                item is CommentItemEntity -> TYPE_ITEM_COMMENT
                item is CommentNoDataEntity -> TYPE_ITEM_NO_COMMENT_DATA
                else -> superType
            }
        }
    }

    fun setCommentItemCallback(callback: CommentItemViewHolder.Callback) {
        mCommentItemCallback = callback
    }

    fun setDetailMoreCallback(callback: NewsDetailMoreViewHolder.Callback) {
        mMoreCallback = callback
    }

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        val superModel = super.OnCreateViewHolder(parent, viewType)

        return when {
            // The parent returns a NoDataViewHolder for every type it does not know, including 61
            // to 66, so that result means the detail cases must decide; the parent's holder is
            // then discarded.
            superModel !is NoDataViewHolder -> superModel
            viewType == TYPE_TITLE_RECOMMEND -> NewsDetailRecommendViewHolder(parent)
            viewType == TYPE_TITLE_MORE -> NewsDetailMoreViewHolder(parent, mMoreCallback)
            viewType == TYPE_TITLE_COMMENT -> NewsDetailCommentViewHolder(parent)
            viewType == TYPE_ITEM_COMMENT -> CommentItemViewHolder(parent, mCommentItemCallback)
            viewType == TYPE_ITEM_NO_COMMENT_DATA -> CommentNoDataViewHolder(parent)
            else -> NoDataViewHolder(parent)
        }
    }

    /**
     * The values 61 to 66 lie outside the parent's 0 to 10 range, so a detail type never matches a
     * parent case.
     */
    companion object {
        val TYPE_TITLE_RECOMMEND = 61
        val TYPE_TITLE_MORE = 62
        val TYPE_TITLE_COMMENT = 63
        val TYPE_ITEM_COMMENT = 65
        val TYPE_ITEM_NO_COMMENT_DATA = 66
    }

}
