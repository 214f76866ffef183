/*
 * Binds a ranking title string into a list row.
 */
package com.cp.shortvideo.viewHolder.rankingUser

import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.shortvideo.R

class RankUserTitleViewHolder(parent: ViewGroup) : BaseViewHolder<String>(parent.inflateLayout(R.layout.shortvideo_adapter_ranking_user_title)) {

    override fun setData(data: String) {
        super.setData(data)
        (itemView as? TextView)?.let {
            it.text = data
        }
    }

}
