/*
 * Supplies the base search fragment with an adapter for tag results and the label search type.
 * Each row shows the tag name and either a theme-colored new-topic label or the repeat count in
 * base_color_999999. Tapping a row opens SearchLabelDetailActivity with that tag name.
 */
package com.cp.shortvideo.fragment.search

import android.view.View
import android.widget.TextView
import com.base.ext.getColorByRes
import com.base.ext.onClick
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.shortvideo.R
import com.cp.shortvideo.activitys.SearchLabelDetailActivity
import com.cp.shortvideo.api.ApiSearch
import com.cp.shortvideo.entity.SeachItemEntity
import com.cp.shortvideo.fragment.base.BaseSearchShortVideoFragment
import org.jetbrains.anko.textColor

/**
 * @Package: com.cp.shortvideo.fragment.search
 * @ClassName: SearchLabelFragment
 * @Description: 搜索标签
 */
class SearchLabelFragment : BaseSearchShortVideoFragment() {


    override fun createAdapter(): RecyclerArrayAdapter<SeachItemEntity> = RecyclerSimpleAdapter(activity, R.layout.shortvideo_adapter_search_label, object : RecyclerSimpleAdapter.VH<SeachItemEntity> {
        override fun handleData(data: SeachItemEntity, itemView: View) {
            itemView.findViewById<TextView>(R.id.textTitle)?.text = data.tagName
            itemView.findViewById<TextView>(R.id.textNumber)?.let {
                // TYPE_NEW entries get the fixed label instead of a count. Any other type shows
                // repeatCount as text, so 12 becomes "12".
                if (data.type == SeachItemEntity.TYPE_NEW) {
                    it.text = "新话题"
                    // With no attached activity the color falls back to 0, which Android treats as
                    // fully transparent.
                    it.textColor = activity?.getColorByRes(R.color.base_themes_color) ?: 0
                } else {
                    it.text = data.repeatCount.toString()
                    it.textColor = activity?.getColorByRes(R.color.base_color_999999) ?: 0
                }
            }
            itemView.onClick {
                SearchLabelDetailActivity.opnenActivity(context, data.tagName)
            }
        }
    })

    override fun getSeachType() = ApiSearch.SEARCH_TYPE_LABEL

    companion object {
        fun getFramgent(): SearchLabelFragment {
            return SearchLabelFragment()
        }
    }
}
