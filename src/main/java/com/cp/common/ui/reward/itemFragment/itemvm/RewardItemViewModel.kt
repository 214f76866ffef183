/*
 * Wraps one reward entity for a grid row, and the row's selected state is kept on that entity.
 */
package com.cp.common.ui.reward.itemFragment.itemvm

import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.shortvideo.entity.RewardItemEntity

class RewardItemViewModel(viewModel: BaseViewModel, val entity: RewardItemEntity) : ItemViewModel<BaseViewModel>(viewModel)
