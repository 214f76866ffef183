/*
 * Row for a NewDateilTItleForMore item. Each bind sets a click listener that passes the row's
 * position to the optional Callback, or does nothing when no callback is given.
 */
package com.cp.news.viewHolder

import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.R
import com.cp.news.entity.itemEntity.NewDateilTItleForMore

class NewsDetailMoreViewHolder(parent: ViewGroup, val callback: NewsDetailMoreViewHolder.Callback?) : BaseViewHolder<NewDateilTItleForMore>(parent.inflateLayout(R.layout.news_adapter_detail_more)) {

    interface Callback {
        fun onClickMoreItemBtn(position: Int)
    }

    override fun setData(data: NewDateilTItleForMore?) {
        super.setData(data)

        itemView.onClick {
            // The position is read when the click happens, not when the row is bound.
            callback?.onClickMoreItemBtn(dataPosition)
        }
    }
}
