/*
 * Wraps one brand entity as a list row. Its click command hands the entity to the owning
 * BrandsListViewModel's clickBrandsItem.
 */
package com.cp.car.ui.fragment.brandsList.itemViewModel

import com.base.binding.command.BindingActionCommand
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.car.ui.fragment.brandsList.BrandsListViewModel
import com.cp.provider.entity.scar.BrandsItemEntity

class BrandsItemViewModel(viewModel: BrandsListViewModel, val entity: BrandsItemEntity) : ItemViewModel<BaseViewModel>(viewModel) {
    val clickItem = BindingActionCommand {
        viewModel.itemUC.clickBrandsItem.click(entity)
    }

}
