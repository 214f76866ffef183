/*
 * Sizes one grid image cell from the screen width and opens a picture preview of the whole list
 * when tapped.
 */
package com.cp.car.ui.fragment.carParameterImage.itemViewModel

import com.base.binding.command.BindingActionCommand
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.cp.car.entity.CarItemImageEntity
import com.cp.provider.route.moduleHelper.CommonRouteHelper

class CarParameterImageItemViewModel(viewModel: BaseViewModel, val entity: CarItemImageEntity, val index: Int, val picturelist: ArrayList<String>) : ItemViewModel<BaseViewModel>(viewModel) {
    val width: Int
    val height: Int
    val clickItem = BindingActionCommand {
        CommonRouteHelper.openPreviewPictureActivity(picturelist, index)
    }

    init {
        // 三列：两侧各 10dp 边距，列间距 5dp，宽高比 110:77
        width = (DensityUtils.windowsWidth() - DensityUtils.dp2px(10f) * 2 - DensityUtils.dp2px(5f) * 2) / 3
        // The 5dp gap is subtracted twice, once for each gap between three columns. With a 1080px
        // screen and 3px per dp, width = (1080 - 60 - 30) / 3 = 330 and height = 330 * 231 / 330 =
        // 231; integer division drops any remainder.
        height = width * DensityUtils.dp2px(77f) / DensityUtils.dp2px(110f)
    }
}
