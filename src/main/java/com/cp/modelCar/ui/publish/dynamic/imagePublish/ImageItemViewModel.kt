/*
 * Backs one cell of the picture grid with its index and image URL. The close button does nothing
 * until the owner sets callbackClose, which receives this item so the owner can remove it.
 */
package com.cp.modelCar.ui.publish.dynamic.imagePublish

import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel

/**
 * The cell side is the window width minus four 10dp gaps, divided by three. For example, a 1080px
 * width at 3x density gives (1080 - 120) / 3 = 320px.
 */
class ImageItemViewModel(viewModel: BasePublishDynamicViewModel) :
    ItemViewModel<BasePublishDynamicViewModel>(viewModel) {
    /**
     * 下标
     */
    var dataIndex: Int = 0

    /**
     * 图片URL
     */
    val dataImageUrl = ObservableString()

    /**
     * 图片的宽高
     */
    val dataWidthAndHeight = (DensityUtils.windowsWidth() - DensityUtils.dp2px(10F) * 4) / 3

    /**
     * 关闭按钮的点击
     */
    val clickClose = BindingActionCommand { callbackClose?.invoke(this@ImageItemViewModel) }

    /**
     * 关闭的回调
     */
    var callbackClose: ((ImageItemViewModel) -> Unit)? = null
}
