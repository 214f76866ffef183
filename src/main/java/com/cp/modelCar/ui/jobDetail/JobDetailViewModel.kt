/*
 * Converts one BulletinEntity into observable strings, ints and flags that the detail layout binds
 * to. initData first sets the fields that do not depend on the entity type. It then takes one
 * branch, model before job, which fills the header, middle and bottom groups and records the
 * poster's id in mUserId. The two click commands read mUserId: one routes to the user's home page,
 * the other emits the id through uc.openIm for the activity to open a chat.
 */
package com.cp.modelCar.ui.jobDetail

import android.app.Application
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.observable.ObservableString
import com.base.ext.isNoEmptyToThis
import com.base.ui.vm.BaseViewModel
import com.cp.modelCar.R
import com.cp.modelCar.entity.BulletinEntity
import com.cp.modelCar.utils.DateStringFormat
import com.cp.provider.route.moduleHelper.UserRouteHelper

class JobDetailViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        val LAYOUT = R.layout.model_car_activity_job_detail
    }

    /**
     * Stays null until initData finds a model or a job. While it is null, both click commands do
     * nothing.
     */
    private var mUserId: String? = null

    //控制显示的
    val dataIsShowJob = ObservableBoolean()
    /**
     * initData sets at most one of these two flags to true and never sets either back to false.
     */
    val dataIsShowModel = ObservableBoolean()

    //头部数据
    val dataHeaderTitle = ObservableString()
    val dataHeaderJobRecruitingCount = ObservableString()
    val dataHeaderModelHeight = ObservableString()
    val dataHeaderModelBHW = ObservableString()
    val dataHeaderWorkplace = ObservableString()
    val dataHeaderTime = ObservableString()

    //中间数据
    val dataMiddleUserPicture = ObservableString()
    val dataMiddleUserSex = ObservableString()
    val dataMiddleUserName = ObservableString()
    val dataMiddleJobGrade = ObservableString()
    val dataMiddleModelTypeName_text = ObservableString()
    val dataMiddleModelTypeName_bg = ObservableInt()
    val dataMiddleModelTypeName_textcolor = ObservableString()

    //下方数据
    val dataBottomTitle = ObservableString()
    val dataBottomJobContent = ObservableString()
    val dataBottomJobNeed = ObservableString()
    val dataBottomModelContent = ObservableString()

    fun initData(entity: BulletinEntity?) {
        // toString is called on a nullable value, so a missing job or grade produces the text
        // "null".
        dataMiddleJobGrade.set(entity?.job?.grade.toString())
        // Falls back to 0 when there is no model.
        dataMiddleModelTypeName_bg.set(
                entity?.model?.typeBackground ?: 0
        )
        dataMiddleModelTypeName_text.set(entity?.model?.categoryName ?: "")
        // Falls back to the hex string for black when the model or its colour is absent.
        dataMiddleModelTypeName_textcolor.set(entity?.model?.typeColor ?: "#000000")
        dataBottomJobContent.set(entity?.job?.jobContent)
        dataBottomJobNeed.set(entity?.job?.modelNeed)
        // When the call on the sign returns null, the placeholder text is shown instead.
        dataBottomModelContent.set(entity?.model?.sign.isNoEmptyToThis() ?: "暂无公告")
        // The model branch wins when both parts are present. The fields set above are filled in
        // either case, even if neither branch runs.
        if (entity?.model != null) {
            mUserId = entity.model.userId
            dataIsShowModel.set(true)
            dataHeaderTitle.set("个人资料")
            dataHeaderModelHeight.set("身高(cm)：${entity.model.stature}")
            // Joins bust, waist and hips with full-width commas after a single label.
            dataHeaderModelBHW.set("三围(cm)：${entity.model.bwhBust}，${entity.model.bwhWaist}，${entity.model.bwhHips}")
            dataHeaderWorkplace.set("工作地点：${entity.model.workplace}")
            // Each end of the schedule is formatted on its own, and the two are joined with a
            // hyphen.
            dataHeaderTime.set("活动时间：${DateStringFormat.formatDateString(entity.model.scheduleBegin)}-${DateStringFormat.formatDateString(entity.model.scheduleEnd)}")
            dataMiddleUserPicture.set(entity.model.avatar)
            dataMiddleUserName.set(entity.model.userName)
            dataMiddleUserSex.set(entity.model.sex)
            dataBottomTitle.set("个人简介")
        } else if (entity?.job != null) {
            mUserId = entity.job.userId
            dataIsShowJob.set(true)
            dataHeaderTitle.set(entity.job.title)
            dataHeaderJobRecruitingCount.set("招聘人数：${entity.job.recruitingCount}")
            dataHeaderWorkplace.set("工作地点：${entity.job.workplace}")
            dataHeaderTime.set("活动时间：${DateStringFormat.formatDateString(entity.job.scheduleBegin)}-${DateStringFormat.formatDateString(entity.job.scheduleEnd)}")
            dataMiddleUserPicture.set(entity.job.avatar)
            dataMiddleUserName.set(entity.job.userName)
            dataMiddleUserSex.set(entity.job.sex)
            dataBottomTitle.set("招聘详情")
        }
    }

    /**
     * Holds the events the activity observes. openIm carries the user id that the chat should open
     * with.
     */
    class UIChangeObservable {
        val openIm = LiveDataClickParameter<String>()
    }

    val uc = UIChangeObservable()

    /**
     * Opens the poster's home page by user id.
     */
    val clickUserPicture: BindingActionCommand =
        BindingActionCommand { mUserId?.let { UserRouteHelper.openUserHomeActivityById(it) } }

    /**
     * Does not open the chat itself. It posts the id to uc.openIm, and JobDetailActivity opens the
     * single chat.
     */
    val clickChat: BindingActionCommand =
        BindingActionCommand { mUserId?.let { uc.openIm.click(it) } }

}
