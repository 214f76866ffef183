/*
 * Inflates the shared no-data layout for a CommentNoDataEntity item and adds no binding beyond
 * what BaseViewHolder's setData does.
 */
package com.cp.news.viewHolder

import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.R
import com.cp.news.entity.itemEntity.CommentNoDataEntity

class CommentNoDataViewHolder(parent: ViewGroup) : BaseViewHolder<CommentNoDataEntity>(parent.inflateLayout(R.layout.base_layout_common_no_data))
