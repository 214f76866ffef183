package com.base.ui.vm

/**
 * Description:itemView viewModel
 */
open class BaseItemViewModel {
}
