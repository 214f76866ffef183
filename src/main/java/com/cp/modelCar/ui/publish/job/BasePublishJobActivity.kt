/*
 * Runs the publish form screen that subclasses reuse, each supplying its own title and publish
 * action. The view model raises `uc` events when a form row is tapped. `initViewObservable`
 * answers each event by opening the location picker, a date picker or a content editor. Chosen
 * values come back through the picker callbacks or `onActivityResult` and are written into the
 * view model through its setters. The form state lives in the view model, and this activity keeps
 * no copy of it.
 */
package com.cp.modelCar.ui.publish.job

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.view.View
import com.base.entity.address.SelectedLocationEntity
import com.base.route.module.MapModuleHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityPublishJobBinding
import com.cp.modelCar.ui.publish.job.content.PublishJobContentActivity
import java.util.Calendar
import java.util.Date

abstract class BasePublishJobActivity :
    BaseMVVMActivityForTitleBar<ModelCarActivityPublishJobBinding, BasePublishJobViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): BasePublishJobViewModel? {
        // `ViewModelProviders.of(this)` scopes the view model to this activity, so the form values
        // survive configuration changes such as rotation.
        return ViewModelProviders.of(this).get(BasePublishJobViewModel::class.java);
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle(setTitle())
        // The right-hand text serves as the publish button; a tap on it goes through
        // `onClickTitleBarRight` to the subclass's `clickPublish`.
        setTitleBarRightText(R.string.model_car_job_publish, true)
    }

    /**
     * 设置标题
     */
    abstract fun setTitle(): Int

    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        clickPublish()
    }

    /**
     * 点击发布。具体需要做什么操作，由子类操作来决定
     */
    abstract fun clickPublish()

    /**
     * Each observer is tied to this activity's lifecycle, so events are handled only while the
     * screen is active.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //选择地点
        viewModel.uc.openSelectLocation.observe(this, Observer {
            MapModuleHelper.openSelectLocationActivity(this)
        })

        //空闲档期日期选择(开始)
        viewModel.uc.openSelectDataForScheduleBegin.observe(this, Observer {
            // The picker hands the chosen date to the view model, which stores a full timestamp
            // for the request and a date-only string for display.
            val endTimePickerView =
                TimePickerBuilder(this) { date: Date?, v: View? ->
                    viewModel.setScheduleBeginData(date!!)
                }.build()
            // The picker opens on the current moment rather than on any previously chosen date.
            endTimePickerView.setDate(Calendar.getInstance())
            endTimePickerView.show()
        })

        //空闲档期日期选择(结束)
        viewModel.uc.openSelectDataForScheduleEnd.observe(this, Observer {
            val endTimePickerView =
                TimePickerBuilder(this) { date: Date?, v: View? ->
                    viewModel.setScheduleEnd(date!!)
                }.build()
            endTimePickerView.setDate(Calendar.getInstance())
            endTimePickerView.show()
        })

        //工作内容
        viewModel.uc.openJobContent.observe(this, Observer {
            // Opens the content editor for a result; the text returns in `onActivityResult` under
            // `REQUEST_CODE_JOB_CONTENT`.
            PublishJobContentActivity.openJobActivity(
                this,
                REQUEST_CODE_JOB_CONTENT
            )
        })

        //模特要求
        viewModel.uc.openModelContent.observe(this, Observer {
            PublishJobContentActivity.openModelActivity(
                this,
                REQUEST_CODE_MODEL_CONTENT
            )
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to `MapModuleHelper` first; the workplace changes only when it hands
        // back a non-null entity.
        MapModuleHelper.onActivityResultForSelectLocationArea(
            requestCode,
            resultCode,
            data
        ) { entity: SelectedLocationEntity? ->
            if (null != entity) {
                viewModel.setWorkplaceData(entity)
            }
        }

        // The content editors are told apart by request code; a cancelled result or missing data
        // leaves the current text unchanged.
        if (requestCode == REQUEST_CODE_JOB_CONTENT && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setJobContent(PublishJobContentActivity.getResultData(data))
        } else if (requestCode == REQUEST_CODE_MODEL_CONTENT && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setModelContent(PublishJobContentActivity.getResultData(data))
        }
    }

    companion object {
        /**
         * The two codes must stay distinct, or a job-content result would be written into the
         * model requirements, or the reverse.
         */
        private const val REQUEST_CODE_JOB_CONTENT = 2 //工作内容
        private const val REQUEST_CODE_MODEL_CONTENT = 3 //模特要求
    }
}
