/*
 * Base for list item models; it keeps the screen's view model so subclasses can use it when
 * binding a row.
 */
package com.base.ui.vm

import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder

/**
 * Description:itemView viewModel
 */
open class ItemViewModel<VM>(viewModel: VM) where VM : BaseViewModel {
    protected var viewModel: VM = viewModel

    open fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {}
}
