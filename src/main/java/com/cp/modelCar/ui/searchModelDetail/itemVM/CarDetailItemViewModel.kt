/*
 * Item view model for one car row in the search detail list. Its click command records the car id
 * in the parent view model's car history, then opens the car detail screen.
 */
package com.cp.modelCar.ui.searchModelDetail.itemVM

import com.base.binding.command.BindingActionCommand
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.R
import com.cp.modelCar.entity.CarSeachResultEntity
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailViewModel
import com.cp.provider.route.moduleHelper.CarRouteHelper

/**
 *Describe : 爱车列表
 */

class CarDetailItemViewModel(viewModel: SearchModelDetailViewModel, val entity: CarSeachResultEntity?) : ItemViewModel<BaseViewModel>(viewModel) {
   companion object {
      val LAYOUT = R.layout.model_car_adapter_search_car_detail_item
   }

   /**
    * 点击车
    */
   val clickItem = BindingActionCommand {
      // Nothing happens when the entity or its id is null, and the history entry is written before
      // navigating.
      entity?.id?.let {
         viewModel.carDataModel.addHistory(it)
         CarRouteHelper.openCarDetailActivity(it)
      }
   }
}
