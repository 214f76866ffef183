/*
 * Inflates the news_adapter_detail_comment layout for a NewDateilTItleForComment item and binds
 * nothing beyond what BaseViewHolder does.
 */
package com.cp.news.viewHolder

import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.R
import com.cp.news.entity.itemEntity.NewDateilTItleForComment

class NewsDetailCommentViewHolder(parent: ViewGroup) : BaseViewHolder<NewDateilTItleForComment>(parent.inflateLayout(R.layout.news_adapter_detail_comment))
