/*
 * Supplies an empty full-width spacer view as a list footer, with its height read from a dimension
 * resource; binding does nothing.
 */
package com.cp.shortvideo.viewHolder.detail.footer

import android.view.View
import android.view.ViewGroup
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.R

/**
 * <短视频底部展示>
 */
class ShortVideoDetailFooterItem : RecyclerArrayAdapter.ItemView {
    override fun onCreateView(parent: ViewGroup?): View {
        val view = View(parent?.context)
        // With a null parent there is no context, so height stays null and the view gets no layout
        // params.
        val height = parent?.context?.let {
            it.resources.getDimensionPixelSize(R.dimen.shortvideo_detail_bottom_size)
        }
        height?.let {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, it)
        }
        return view
    }

    override fun onBindView(headerView: View?) {
    }
}
