/*
 * Lays out short videos in two columns, building every row as a ShortVideoItemViewHolder that
 * receives the activity and a precomputed item width.
 */
package com.cp.shortvideo.adapter

import android.app.Activity
import android.view.ViewGroup
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.viewHolder.ShortVideoItemViewHolder
import javax.inject.Inject

/**
 * 短视频列表
 */


class ShortVideoListAdapter @Inject constructor(val activity: Activity?) : RecyclerArrayAdapter<ShortVideoItemEntity>(activity) {
    //item宽度(item之间有4dp的间距，左右各2dp)
    private val itemWeight by lazy {
        (DensityUtils.windowsWidth() - DensityUtils.dp2px(2f) * 2) / 2
    }

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShortVideoItemEntity> {
        // The item width is (window width minus 2dp on each side) / 2. For example, a 1080-pixel
        // window with 2dp as 6 pixels gives (1080 - 12) / 2 = 534. The width is computed once, on
        // first use.
        return ShortVideoItemViewHolder(activity, parent, itemWeight)
    }
}
