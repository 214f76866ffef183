/*
 * Row model for one car style: it exposes the entity's name for display and, when tapped,
 * publishes the entity on the parent view model's itemUC, so the activity can return it.
 */
package com.cp.car.ui.activity.selectSeries

import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.car.R
import com.cp.provider.entity.scar.BrandsItemEntity

class SelectSeriesItemViewModel(
    viewModel: SelectSeriesViewModel,
    val entity: BrandsItemEntity
) : ItemViewModel<BaseViewModel>(viewModel) {
    companion object {
        /**
         * 获取该页面布局
         */
        val LAYOUT = R.layout.car_select_series_adapter
    }

    val dataTitle: ObservableString = ObservableString(entity.name)

    val clickItem: BindingActionCommand = BindingActionCommand {
        viewModel.itemUC.clickItem.click(entity)
    }

}
