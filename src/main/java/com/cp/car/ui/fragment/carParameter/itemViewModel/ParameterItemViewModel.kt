/*
 * Carries one parameter row: its key, its value, and whether its background shows.
 */
package com.cp.car.ui.fragment.carParameter.itemViewModel

import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel

class ParameterItemViewModel(viewModel: BaseViewModel, val isShowBackground: Boolean, val key: String, val value: String) : ItemViewModel<BaseViewModel>(viewModel)
