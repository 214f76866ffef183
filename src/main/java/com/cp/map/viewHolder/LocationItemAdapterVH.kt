/*
 * Fills one list row from a SelectedLocationEntity, showing the title as HTML-styled text and the
 * subtitle as plain text.
 */
package com.cp.map.viewHolder

import android.text.Html
import android.view.View
import android.widget.TextView
import com.base.entity.address.SelectedLocationEntity
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.map.R

class LocationItemAdapterVH : RecyclerSimpleAdapter.VH<SelectedLocationEntity> {
    override fun handleData(data: SelectedLocationEntity, itemView: View) {
        // Markup in the title is rendered as styling, and a row without this view is skipped
        // because of the ?. call.
        itemView.findViewById<TextView>(R.id.textTitle)?.text = Html.fromHtml(data.title)
        itemView.findViewById<TextView>(R.id.textSubContext)?.text =  data.subTitle
    }
}
