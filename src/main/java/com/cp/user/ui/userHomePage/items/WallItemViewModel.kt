/*
 * Item data for one wall entry in a list, holding an image URL and a width for the item layout.
 */
package com.cp.user.ui.userHomePage.items

import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.cp.user.BR
import com.cp.user.R

/**
 * @Description: 我的墙项的数据对象
 */

class WallItemViewModel(viewModel: BaseViewModel, imageUrl: String? = "https://assets.example/android/common_resource/my_photo_original.png") : ItemViewModel<BaseViewModel>(viewModel) {

    var dataImageUrl: String? = imageUrl
    /**
     * Read once when the item is created.
     */
    val dataWidth = DensityUtils.windowsWidth()

    val clickItem: BindingActionCommand = BindingActionCommand {

    }

    /**
     * Binds each list item to the user_adapter_user_home_item layout, with this object as its
     * viewModel variable.
     */
    companion object {

        /**
         * 为列表的每项绑定 viewModel 与布局
         */
        fun createItemView(itemBinding: ItemDataBinding<*>) {
            itemBinding.run {
                set(BR.viewModel, R.layout.user_adapter_user_home_item)
            }
        }
    }
}
