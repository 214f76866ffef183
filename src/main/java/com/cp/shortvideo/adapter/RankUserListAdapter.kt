/*
 * Adapts a mixed list for a ranking screen: getViewType sends each RankUserItemEntity to a
 * RankUserViewHolder and any other object to a RankUserTitleViewHolder. The string set through
 * initType, month by default, is handed to every item holder when it is created, so callers set it
 * before the list first shows rows.
 */
package com.cp.shortvideo.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.shortvideo.entity.RankUserItemEntity
import com.cp.shortvideo.viewHolder.rankingUser.RankUserTitleViewHolder
import com.cp.shortvideo.viewHolder.rankingUser.RankUserViewHolder
import javax.inject.Inject

class RankUserListAdapter @Inject constructor(context: Context) : RecyclerArrayAdapter<Any>(context) {
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_ITEM = 1
        val type_year = "type_year"
        val type_month = "type_month"
    }

    private var adapterType = type_month

    fun initType(type: String) {
        adapterType = type
    }

    override fun getViewType(position: Int): Int {
        return if (getItem(position) is RankUserItemEntity) {
            TYPE_ITEM
        } else {
            TYPE_TITLE
        }
    }

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (viewType == TYPE_ITEM) {
            // Each holder keeps the adapterType it was built with, so holders created before a
            // later initType call keep the earlier value.
            return RankUserViewHolder(parent, adapterType)
        }
        return RankUserTitleViewHolder(parent)
    }
}
