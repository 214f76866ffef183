/*
 * A view holder for an item of any type, whose view is inflated from the no-data layout into the
 * given parent.
 */
package com.base.widgets.recyclerView.adapter.viewholder

import android.view.ViewGroup
import com.base.R
import com.base.ext.inflateLayout

class NoDataViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(parent.inflateLayout(R.layout.base_widgets_viewholder_no_data)) {

}
