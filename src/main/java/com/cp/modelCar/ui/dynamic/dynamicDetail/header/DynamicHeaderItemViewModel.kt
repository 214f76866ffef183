/*
 * Holds the bindable header state for one dynamic item: the constructor formats creation time,
 * distance and read count into one info line and picks a type icon. The two commands send avatar
 * taps to the user's home page and chat taps to the parent view model.
 */
package com.cp.modelCar.ui.dynamic.dynamicDetail.header

import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ext.isNoEmptyToThis
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DateUtils
import com.cp.modelCar.R
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.route.moduleHelper.UserRouteHelper

class DynamicHeaderItemViewModel(viewModel: BaseViewModel,
                                 val entity: DynamicItemEntity) :
        ItemViewModel<BaseViewModel>(viewModel) {

    val dataModelTypeIcon = ObservableInt()
    val dataInfo = ObservableString("")

    val clickUserPicture = BindingActionCommand {
        // The home page opens only when the non-empty check returns a value, so a missing user id
        // makes the tap do nothing.
        entity.userId.isNoEmptyToThis()?.let {
            UserRouteHelper.openUserHomeActivityById(it)
        }
    }
    val clickIM = BindingActionCommand {
        viewModel.openIMChat(entity.userId)
    }

    init {
        val date = DateUtils.getInstance().formatStringToDate("yyyy-MM-dd HH:mm:ss", entity.createTime)
        val source = "${DateUtils.getInstance().getConverTime(date)} · ${entity.handlerDistance()} · ${entity.handlerReadCount()}"
        dataInfo.set(source)

        // Any other type leaves the icon at 0, the ObservableInt default.
        when (entity.type) {
            "model" -> dataModelTypeIcon.set(R.mipmap.lib_provider_sign_model)
            "business" -> dataModelTypeIcon.set(R.mipmap.lib_provider_sign_company)
        }
    }
}
