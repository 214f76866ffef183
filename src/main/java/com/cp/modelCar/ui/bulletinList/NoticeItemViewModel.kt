/*
 * Turns one BulletinEntity into the display fields of a list row, for either a model entry or a
 * job entry. Each field checks entity.model first and entity.job second, so a bulletin that
 * carries both is shown as a model. When a bulletin carries neither, the text fields are never
 * set. Clicking the row opens JobDetailActivity with a bundle built from the whole entity.
 */
package com.cp.modelCar.ui.bulletinList

import android.databinding.ObservableBoolean
import android.databinding.ObservableInt

import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.R
import com.cp.modelCar.entity.BulletinEntity
import com.cp.modelCar.ui.jobDetail.JobDetailActivity

class NoticeItemViewModel(viewModel: BaseViewModel, val entity: BulletinEntity)
    : ItemViewModel<BaseViewModel>(viewModel) {

    // 数据
    val dataIsJob = ObservableBoolean(entity.job != null)
    val dataIsModel = ObservableBoolean(entity.model != null)
    val dataUserPicture = ObservableString().apply {
        when {
            entity.model != null -> set(entity.model.avatar)
            entity.job != null -> set(entity.job.avatar)
        }
    }
    /**
     * Empty when there is no job, or when the job has no grade.
     */
    val dataJobGrade = ObservableString(entity.job?.grade?.toString() ?: "")
    /**
     * When the bulletin is not a model, this falls back to 0 and the text color on the next line
     * falls back to "#000000".
     */
    val dataModelTypeName_bg = ObservableInt(entity.model?.typeBackground ?: 0)
    val dataModelTypeName_textcolor = ObservableString(entity.model?.typeColor ?: "#000000")
    val dataModelTypeName_text = ObservableString(entity.model?.categoryName ?: "")
    val dataText1 = ObservableString().apply {
        when {
            entity.model != null -> set(entity.model.userName)
            entity.job != null -> set(entity.job.userName)
        }
    }
    val dataText2 = ObservableString().apply {
        when {
            entity.model != null -> set("身高: ${entity.model.stature}")
            entity.job != null -> set("活动名称: ${entity.job.title}")
        }
    }
    val dataText3 = ObservableString().apply {
        when {
            // For example, bust 86, waist 60 and hips 88 give "三围(cm):86, 60, 88".
            entity.model != null -> set("三围(cm):${entity.model.bwhBust}, ${entity.model.bwhWaist}, ${entity.model.bwhHips}")
            entity.job != null -> set("招募人数: ${entity.job.recruitingCount}")
        }
    }
    val dataText4 = ObservableString().apply {
        when {
            entity.model != null -> set(entity.model.createCity)
            entity.job != null -> set(entity.job.workplace)
        }
    }

    // 事件
    val clickItem = BindingActionCommand {
        // Model bulletins open JobDetailActivity too, because the bundle is built from the whole
        // entity whichever kind it is.
        viewModel.startActivity(JobDetailActivity::class.java,
                JobDetailActivity.getBundle(entity), true)
    }

    companion object {
        val LAYOUT = R.layout.model_car_notice_adapter_item
    }

}
