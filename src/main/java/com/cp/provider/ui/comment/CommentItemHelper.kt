/*
 * Shared by every CommentItemViewModel it creates, because createItemViewModel passes this helper
 * into each item. Items post a tapped CommentItemEntity to clickItem unless it is the current
 * user's own comment. The two binding methods set the viewModel variable with the normal or
 * no-data row layout.
 */
package com.cp.provider.ui.comment

import android.arch.lifecycle.MutableLiveData

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.CommentItemEntity
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.provider.BR

/**
 * CommentItemViewModel 集合的辅助类
 */
class CommentItemHelper {

    /** 用户点击条目 */
    val clickItem = MutableLiveData<CommentItemEntity>()

    /**
     * 初始化条目
     */
    fun <T : ItemViewModel<*>> handlerBindingItem(binding: ItemDataBinding<T>) {
        binding.set(BR.viewModel, CommentItemViewModel.LAYOUT)
    }

    fun <T : ItemViewModel<*>> handlerNoDataBindingItem(binding: ItemDataBinding<T>) {
        binding.set(BR.viewModel, CommentNoDataItemViewModel.LAYOUT)
    }

    /**
     * 转换ItemViewModel
     */
    fun createItemViewModel(viewModel: BaseViewModel, entity: CommentItemEntity): CommentItemViewModel {
        return CommentItemViewModel(viewModel, entity, this)
    }
}
