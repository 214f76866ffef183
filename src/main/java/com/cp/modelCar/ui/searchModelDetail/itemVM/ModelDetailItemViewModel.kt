/*
 * Item view model for one model-friend row in the search detail list. Its three observables are
 * filled when the item is built: type background resource, text color string and category name.
 * Each falls back to 0, "#000000" or an empty string when the entity (or that value) is null. The
 * click command records the user id in the parent's model history and opens that user's home page.
 */
package com.cp.modelCar.ui.searchModelDetail.itemVM

import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.R
import com.cp.modelCar.entity.ModelEntity
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailViewModel
import com.cp.provider.route.moduleHelper.UserRouteHelper

/**
 *Describe :模友长辈列表
 */

class ModelDetailItemViewModel(viewModel: SearchModelDetailViewModel, val entity: ModelEntity?) : ItemViewModel<BaseViewModel>(viewModel) {
   companion object {
      val LAYOUT = R.layout.model_car_adapter_search_model_detail_item
   }

   /**
    * 模友类型背景
    */
   val dataModelTypeName_bg = ObservableInt(entity?.getTypeBackground() ?: 0)

   /**
    * 模友类型文字颜色
    */
   val dataModelTypeName_textcolor = ObservableString(entity?.typeColor ?: "#000000")

   /**
    * 模友类型文字
    */
   val dataModelTypeName_text = ObservableString(entity?.categoryName ?: "")


   /**
    * 点击模友
    */
   val clickItem = BindingActionCommand {
      // Skipped entirely when the entity or its userId is null; the id goes into history before
      // navigation.
      entity?.userId?.let {
         viewModel.modelDataModel.addHistory(it)
         UserRouteHelper.openUserHomeActivityById(it)
      }
   }
}
