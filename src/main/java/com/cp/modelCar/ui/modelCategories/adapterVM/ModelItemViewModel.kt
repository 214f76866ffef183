/*
 * Item-level view model for one category list entry, holding a ModelEntity next to the shared
 * ModelCategoriesViewModel it was built with.
 */
package com.cp.modelCar.ui.modelCategories.adapterVM

import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.entity.ModelEntity
import com.cp.modelCar.ui.modelCategories.ModelCategoriesViewModel

class ModelItemViewModel(viewModel:ModelCategoriesViewModel,val entity: ModelEntity):ItemViewModel<ModelCategoriesViewModel>(viewModel){
}
