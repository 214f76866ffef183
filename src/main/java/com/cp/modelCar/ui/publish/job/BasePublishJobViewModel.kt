/*
 * Holds the form state for publishing either a job or a free schedule, and sends it to the server.
 * Values are kept in two ways. Bound `ObservableString` fields show text on screen, while the
 * private `e*` strings hold the values that are sent, with times at seconds precision. Click
 * commands only fire `uc` events, which the activity turns into pickers. The two publish methods
 * check required fields in a fixed order and toast the first one missing, then call `mApi`, toast
 * and finish on success.
 */
package com.cp.modelCar.ui.publish.job

import android.app.Application
import com.apkfuns.logutils.LogUtils
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.observable.ObservableString
import com.base.entity.address.SelectedLocationEntity
import com.base.ext.isEmptyString
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.utils.DateUtils
import com.cp.modelCar.api.ApiModelCar
import java.util.Date

class BasePublishJobViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The API object is created lazily, on the first publish request.
     */
    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiModelCar::class.java)
    }

    /**
     * 活动名称
     */
    val dataTitle = ObservableString()

    /**
     * 总人数
     */
    val dataRecruitingCount = ObservableString()

    /**
     * 工作地点
     */
    val dataWorkplace = ObservableString()

    /**
     * 空闲档期开始时间
     */
    val dataScheduleBegin = ObservableString()

    /**
     * 空闲档期结束时间
     */
    val dataScheduleEnd = ObservableString()

    /**
     * 工作内容
     */
    val dataJobContent = ObservableString()

    /**
     * 模特需求内容
     */
    val dataModelContent = ObservableString()


    /**
     * Layout bindings call these commands; each one only fires an event, and the activity
     * observing `uc` does the actual work.
     */
    val clickWorkplace =
        BindingActionCommand { uc.openSelectLocation.click() }
    val clickScheduleBegin =
        BindingActionCommand { uc.openSelectDataForScheduleBegin.click() }
    val clickScheduleEnd =
        BindingActionCommand { uc.openSelectDataForScheduleEnd.click() }
    val clickJobContent =
        BindingActionCommand { uc.openJobContent.click() }
    val clickModelContent =
        BindingActionCommand { uc.openModelContent.click() }

    /**
     * 工作地点
     */
    private var eWorkplace = ""

    /**
     * 空闲档期开始时间
     */
    private var eScheduleBegin: String = ""

    /**
     * 空闲档期结束时间
     */
    private var eScheduleEnd: String = ""


    /**
     * Holds one click event per picker. The hosting activity must observe each of them, or tapping
     * that row does nothing.
     */
    class UIChangeObservable {
        /**
         * 打开选择工作地点
         */
        val openSelectLocation = LiveDataClick()

        /**
         * 获取开始档期信息
         */
        val openSelectDataForScheduleBegin = LiveDataClick()

        /**
         * 获取结束档期信息
         */
        val openSelectDataForScheduleEnd = LiveDataClick()

        /**
         * 获取工作内容
         */
        val openJobContent = LiveDataClick()

        /**
         * 获取模特要求
         */
        val openModelContent = LiveDataClick()
    }

    val uc = UIChangeObservable()

    /**
     * 点击发表档期
     */
    fun clickPublishScheduleBtn() {
        // Publishing a schedule needs only the workplace and both times; the title, head count and
        // content fields are ignored here.
        if (eWorkplace.isEmpty()) showToast("请填写工作地点信息")
        else if (eScheduleBegin.isEmpty()) showToast("请选择空闲档期开始时间")
        else if (eScheduleEnd.isEmpty()) showToast("请选择空闲档期结束时间")
        else publishSchedule()
    }

    /**
     * 点击发布活动
     */
    fun clickPublishJobBtn() {
        // Null bound values become an empty string, and null counts become 0, so every check below
        // works on non-null values.
        val eTitle = dataTitle.get() ?: ""
        // `toIntOrNull` gives null for input such as "", "abc" or a number too large for an Int,
        // so these become 0 and the count check rejects them; "5" becomes 5 and passes.
        val eRecruitingCount = dataRecruitingCount.get()?.toIntOrNull() ?: 0
        // These locals shadow the fields, so the checks and `publishJob` all use one snapshot of
        // the values.
        val eWorkplace = eWorkplace
        val eScheduleBegin = eScheduleBegin
        val eScheduleEnd = eScheduleEnd
        val eJobContent = dataJobContent.get() ?: ""
        val eModelContent = dataModelContent.get() ?: ""
        // Only the first failing check shows a toast, in this order, so the user fixes one field
        // at a time.
        if (eTitle.isEmptyString()) showToast("活动名称不能位空")
        else if (eRecruitingCount <= 0) showToast("人数必须设置")
        else if (eWorkplace.isEmpty()) showToast("请填写工作地点信息")
        else if (eScheduleBegin.isEmpty()) showToast("请选择空闲档期开始时间")
        else if (eScheduleEnd.isEmpty()) showToast("请选择空闲档期结束时间")
        else if (eJobContent.isEmpty()) showToast("工作内容不能为空")
        else if (eModelContent.isEmpty()) showToast("模特要求不能未空")
        else publishJob(eTitle, eRecruitingCount, eWorkplace, eScheduleBegin, eScheduleEnd, eJobContent,
        eModelContent)
    }

    /**
     * 设置工作地点
     */
    fun setWorkplaceData(entity: SelectedLocationEntity) {
        // A location with a null title becomes an empty string, so the workplace check still
        // treats it as not filled in.
        eWorkplace = entity.title ?: ""
        dataWorkplace.set(eWorkplace)
    }

    /**
     * 设置空闲档期开始时间
     */
    fun setScheduleBeginData(date: Date) {
        LogUtils.i(DateUtils.getInstance().handleDate(date.time, "yyyy-MM-dd HH:mm:ss"))
        // The stored value keeps the `yyyy-MM-dd HH:mm:ss` form for the request, while the screen
        // shows only `yyyy-MM-dd`; a time of 14:30 is sent as "… 14:30:00" but shown without the
        // time.
        eScheduleBegin = DateUtils.getInstance().handleDate(date.time, "yyyy-MM-dd HH:mm:ss")
        dataScheduleBegin.set(DateUtils.getInstance().handleDate(date.time, "yyyy-MM-dd"))
    }

    /**
     * 设置空闲档期结束时间
     */
    fun setScheduleEnd(date: Date) {
        LogUtils.i(DateUtils.getInstance().handleDate(date.time, "yyyy-MM-dd HH:mm:ss"))
        // Same split as the begin time: the full timestamp is kept for the request, and a
        // date-only string is shown.
        eScheduleEnd = DateUtils.getInstance().handleDate(date.time, "yyyy-MM-dd HH:mm:ss")
        dataScheduleEnd.set(DateUtils.getInstance().handleDate(date.time, "yyyy-MM-dd"))
    }

    /**
     * 设置工作内容
     */
    fun setJobContent(str: String) {
        // The content fields have no private copy; `clickPublishJobBtn` reads the observable
        // itself, so text set here or through binding is what gets sent.
        dataJobContent.set(str)
    }

    /**
     * 设置模特要求
     */
    fun setModelContent(str: String) {
        dataModelContent.set(str)
    }

    /**
     * 发布档期
     */
    private fun publishSchedule() {
        // The arguments are passed positionally in the order begin, end, workplace, and this order
        // must match `ApiModelCar.publishSchedule`.
        mApi.publishSchedule(eScheduleBegin, eScheduleEnd, eWorkplace)
            .requestHttpAll(this)
            .rxSubscribeNullData {
                showToast("发布成功")
                finish()
            }
    }

    /**
     * 发布活动
     */
    private fun publishJob(
        title: String,
        recruitingCount: Int,
        workplace: String,
        scheduleBegin: String,
        scheduleEnd: String,
        jobContent: String,
        modelNeed: String
    ) {
        // The seven values reach the API in the order they were checked; `modelNeed` carries the
        // model requirements text.
        mApi.publishJob(title, recruitingCount, workplace, scheduleBegin, scheduleEnd, jobContent, modelNeed)
            .requestHttpAll(this)
            .rxSubscribeNullData {
                showToast("发布成功")
                finish()
            }
    }
}
