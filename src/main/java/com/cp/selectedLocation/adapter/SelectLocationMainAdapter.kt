/*
 * Shows a list of location entries in a RecyclerView, one text row per SelectedLocationItemEntity.
 * The adapter creates a holder for each row, and that holder writes the entry's title into the
 * row.
 */
package com.cp.selectedLocation.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.selectedLocation.R
import com.cp.selectedLocation.entity.SelectedLocationItemEntity
import javax.inject.Inject

class SelectLocationMainAdapter @Inject constructor(context: Context) : RecyclerArrayAdapter<SelectedLocationItemEntity>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<SelectedLocationItemEntity> {
        return MyViewHolder(parent)
    }

    private class MyViewHolder(parent: ViewGroup?) :
        BaseViewHolder<SelectedLocationItemEntity>(
            parent?.inflateLayout(R.layout.selected_location_adapter_main_item)
        ) {
        /**
         * Casts the row's root view to TextView, so the inflated layout's root must be a TextView;
         * a null entry leaves the text null.
         */
        override fun setData(data: SelectedLocationItemEntity?) {
            super.setData(data)
            (itemView as TextView).text = data?.title
        }
    }
}
