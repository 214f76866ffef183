/*
 * Turns one ModelEntity into display-ready observables for a header recommendation card, and opens
 * that user's home page when the card is clicked. Every value is read from the entity once, at
 * construction.
 */
package com.cp.modelCar.ui.main.recommend

import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.R
import com.cp.modelCar.entity.ModelEntity
import com.cp.provider.route.moduleHelper.UserRouteHelper

/**
 * 页头推荐 item
 */
class RecommendItemViewModel(viewModel: BaseViewModel, val entity: ModelEntity?) : ItemViewModel<BaseViewModel>(viewModel) {
    /**
     * The category name picks the banner background, and an unknown or null category falls back to
     * the blue one.
     */
    val dataBackground = ObservableInt(when (entity?.categoryName) {
        "可爱" -> R.mipmap.model_car_banner_bk_pink
        "清纯" -> R.mipmap.model_car_banner_bk_blue
        "高冷" -> R.mipmap.model_car_banner_bk_purple
        "活泼" -> R.mipmap.model_car_banner_bk_orange
        else -> R.mipmap.model_car_banner_bk_blue
    })
    val dataUserPicture = ObservableString(entity?.cover)
    val dataUserName = ObservableString(entity?.userName)
    val dataModelTypeName_bg = ObservableInt(entity?.getTypeBackground(true) ?: 0)
    val dataModelTypeName_textcolor = ObservableString("#FFFFFF")
    val dataModelTypeName_text = ObservableString(entity?.categoryName ?: "")
    /**
     * A null entity or a null field appears as the text null inside these strings.
     */
    val dataModelHeight = ObservableString("身高：${entity?.stature}cm")
    val dataModelWaist = ObservableString("三围：${entity?.bwhBust}, ${entity?.bwhWaist}, ${entity?.bwhHips}")
    val dataCity = ObservableString(entity?.createCity)

    companion object {
        val LAYOUT = R.layout.model_car_adapter_main_header_recommend
    }

    val clickItem = BindingActionCommand {
        run {
            // Nothing happens when the entity or its userId is null.
            entity?.userId?.let { userId ->
               UserRouteHelper.openUserHomeActivityById(userId)
            }

        }
    }
}
