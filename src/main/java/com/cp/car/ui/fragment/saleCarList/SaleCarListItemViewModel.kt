/*
 * Wraps one sale-car entity for a list cell. At construction it works out an image height that
 * keeps the picture's aspect ratio within the cell width, and it picks an icon for the sale type.
 * A click opens the detail screen for the entity's id.
 */
package com.cp.car.ui.fragment.saleCarList

import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.cp.car.R
import com.cp.car.entity.MSaleCarItemEntity
import com.cp.provider.route.moduleHelper.CarRouteHelper

class SaleCarListItemViewModel(viewModel: BaseViewModel,val entity: MSaleCarItemEntity) : ItemViewModel<BaseViewModel>(viewModel) {

    companion object {
        val LAYOUT: Int = R.layout.car_sale_car_list_adapter
        //最终使用的宽
        private val mItemWeight: Int = (DensityUtils.windowsWidth() - DensityUtils.dp2px(2F) * 2) / 2
    }

    val dataImageHeight = ObservableInt()
    val dataSaleTypeMipmapRes = ObservableInt()


    /**
     * The cell width is (screen width minus 2 × 2 dp) / 2, so with a 1080 px screen and 2 dp = 6
     * px it is (1080 − 12) / 2 = 534.
     */
    init {

        try {
            //计算图片高度
            var h: Float = mItemWeight.toFloat() / entity.carPictureWidth.toFloat() * entity.carPictureHeight
            // With a 534 px cell and an 800 by 600 picture, h = 534 / 800 * 600 = 400.5, stored as
            // 400. A zero picture width gives Infinity or NaN, and a zero height gives 0, so both
            // cases fall back to a square cell.
            if (h <= 0F || !h.isFinite()) {
                h = mItemWeight.toFloat()
            }
            // If anything above throws, the exception is swallowed and the height stays at the
            // ObservableInt default of 0.
            dataImageHeight.set(h.toInt())
        } catch (e: Exception) {

        }


        //交易类型
        when (entity.saleType) {
            1 -> {
                //新
                dataSaleTypeMipmapRes.set(R.mipmap.car_sale_type_new)
            }
            2 -> {
                //二手
                dataSaleTypeMipmapRes.set(R.mipmap.car_sale_type_old)
            }
            else -> {
                // Any sale type other than 1 or 2 shows the same icon as type 1.
                dataSaleTypeMipmapRes.set(R.mipmap.car_sale_type_new)
            }
        }
    }

    /**
     * 点击item
     */
    val clickItem = BindingActionCommand {
        //打开车辆详情
        CarRouteHelper.SaleCarDetail.openActivity(entity.id)
    }
}
