/*
 * Binds one advertisement entry in the search-model list; tapping it publishes that entry to the
 * parent SearchModelViewModel.
 */
package com.cp.modelCar.ui.searchModel.itemViewModel

import com.base.binding.command.BindingActionCommand
import com.base.entity.AdvertisementEntity
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.ui.searchModel.SearchModelViewModel

class ModelTypeItemViewModel(val entity: AdvertisementEntity, viewModel: SearchModelViewModel)
    : ItemViewModel<BaseViewModel>(viewModel){

    /**
     * 点击 - Item
     */
    val clickItem = BindingActionCommand {
        // The tapped entity becomes the value of the parent's openCarLove observable, so whatever
        // observes that field receives this entry.
        viewModel.ucItem.openCarLove.value = entity
    }

}
