/*
 * Backs one entrance cell per banner with an icon, a title and a width of a quarter of the screen,
 * and opens the banner's link when tapped.
 */
package com.cp.modelCar.ui.main.entrance

import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.cp.modelCar.R
import com.cp.modelCar.entity.MainItemBannerVO
import com.cp.provider.route.moduleHelper.WebRouteHelper

class EntranceItemViewModel(viewModel: BaseViewModel, val entity: MainItemBannerVO?) : ItemViewModel<BaseViewModel>(viewModel) {
    /**
     * Uses the first cover image; if entity, resources, the cover list or its first element is
     * missing, it falls back to an empty string.
     */
    val dataIcon = ObservableString(entity?.resources?.bannerCover?.getOrNull(0)?.url ?: "")
    val dataText = ObservableString(entity?.title)
    val dataRootWidth = ObservableInt(sSumItemWith())

    val clickItem = BindingActionCommand {
        // A null entity makes the tap do nothing.
        entity?.let {
            WebRouteHelper.openSchemeWebActivity(it.linkUrl, null)
        }
    }

    companion object {
        val LAYOUT = R.layout.model_car_main_adapter_entrance
        /**
         * Evaluated for each item; a 1080 px wide window gives 270 px cells, with any fraction
         * dropped by toInt.
         */
        val sSumItemWith: () -> Int = {
            (DensityUtils.windowsWidth() / 4f).toInt()
        }
    }
}
