package com.cp.shortvideo.viewHolder.detail

import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.CommentNoDataEntity

/**
 * 评论无数据占位
 */
class CommentNoDataViewHolder(parent: ViewGroup) :
    BaseViewHolder<CommentNoDataEntity>(
        parent.inflateLayout(R.layout.base_layout_common_no_data)
    )
