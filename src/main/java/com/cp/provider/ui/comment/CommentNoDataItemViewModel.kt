/*
 * Carries only a layout id for the empty-list row, which
 * CommentItemHelper.handlerNoDataBindingItem binds.
 */
package com.cp.provider.ui.comment

import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.provider.R

/**
 * 无评论时的占位条目
 */
class CommentNoDataItemViewModel(viewModel: BaseViewModel) : ItemViewModel<BaseViewModel>(viewModel) {

    companion object {
        val LAYOUT: Int = R.layout.lib_provider_comment_adapter_no_data
    }
}
