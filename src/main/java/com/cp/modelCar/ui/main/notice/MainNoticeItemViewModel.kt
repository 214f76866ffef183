/*
 * Deprecated item view model for a bulletin entry; its commands open the poster's user home page
 * or the more-notices screen.
 */
package com.cp.modelCar.ui.main.notice

import com.base.binding.command.BindingActionCommand
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.entity.BulletinEntity
import com.base.route.module.ModelCarModuleHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper

@Deprecated("不在使用了")
class MainNoticeItemViewModel(viewModel: BaseViewModel, val entity: BulletinEntity, val isMore: Boolean = false, val isShowTitle: Boolean = true) : ItemViewModel<BaseViewModel>(viewModel) {
    val clickModel = BindingActionCommand {
        // Navigates only when both model and its userId are non-null.
        entity.model?.userId?.let {
            UserRouteHelper.openUserHomeActivityById(it)
        }
    }
    val clickJob = BindingActionCommand {

    }
    val clickMore = BindingActionCommand {
        ModelCarModuleHelper.MoreNotice.openActivity()
    }
}
