/*
 * Builds the bindable state for one card of the main list from a DynamicItemEntity: cover URL,
 * image height, a picture-or-video flag and whether a city is set. Every value is set once in
 * init, so later changes to the entity are not reflected. A click opens the short-video detail for
 * the entity's id.
 */
package com.cp.shortvideo.ui.mainList.itemVM

import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.route.module.ModelCarModuleHelper
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.cp.provider.entity.modelCar.DynamicItemEntity

class MainItemViewModel(viewModel: BaseViewModel, val entity: DynamicItemEntity) : ItemViewModel<BaseViewModel>(viewModel) {

    /**
     * 图片
     */
    val dataImage = ObservableString()

    val dataImageHeight = ObservableInt()

    /**
     * 是否是图片
     */
    val dataIsPicture = ObservableBoolean()

    /**
     * 位置信息是否不为空
     */
    val dataLocationNotNull = ObservableBoolean()

    companion object {
        // Width of one column in a two-column grid: window width minus two 2dp gaps, halved. For
        // example, 1080px at density 3 gives (1080 - 12) / 2 = 534. It is computed once per
        // process.
        private val mItemWeight = (DensityUtils.windowsWidth() - DensityUtils.dp2px(2f) * 2) / 2
    }

    init {
        try {
            // The first short-video cover wins; otherwise the first model cover, otherwise "". An
            // empty list makes get(0) throw, and the catch leaves dataImage unset.
            val url = entity.resources?.shortVideoCover?.get(0)?.url
            dataImage.set(if (url != null) entity.resources?.shortVideoCover?.get(0)?.url else entity.resources?.modelCover?.get(0)?.url ?: "")
        } catch (e: Exception) {
        }
        try {
            val height = mItemWeight.toFloat() / entity.width * entity.height
            // The height keeps the entity's aspect ratio at item width. For example, 720x1280 at
            // 534px wide gives about 949px. A non-positive, infinite or NaN result falls back to a square item.
            dataImageHeight.set(if (height <= 0f || !height.isFinite()) mItemWeight else height.toInt())
        } catch (e: Exception) {
        }
        // Any momentsType other than "video" counts as a picture.
        dataIsPicture.set(entity.momentsType != "video")
        dataLocationNotNull.set(if (entity.createCity.isNotEmpty()) true else false)
    }


    /**
     * 点击事件
     */
    val clickItem = BindingActionCommand({
        ModelCarModuleHelper.openShortVideoDetail(entity.id)
    })
}
