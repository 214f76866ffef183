/*
 * Static header row that inflates the location tag layout, with an empty bind step, so the row
 * shows only what its layout defines.
 */
package com.cp.selectedLocation.viewHolder.header

import android.view.View
import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.selectedLocation.R
import javax.inject.Inject

/**
 * 区域定位标签
 */
public class TagLocationViewHolder @Inject
constructor() : RecyclerArrayAdapter.ItemView{

    override fun onCreateView(parent: ViewGroup): View {
        return parent.inflateLayout(R.layout.selected_location_adapter_header_selected_location_tag)
    }

    override fun onBindView(headerView: View) {
    }
}
