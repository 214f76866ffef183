/*
 * Schedule-posting variant of the shared publish-job screen, supplying its own layout and title
 * and sending its publish click to the view model's schedule action instead of the job one.
 */
package com.cp.modelCar.ui.publish.job.publishSchedule

import android.os.Bundle
import com.cp.modelCar.R
import com.cp.modelCar.ui.publish.job.BasePublishJobActivity

class PublishScheduleActivity : BasePublishJobActivity() {
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_publish_job_schedule
    }

    override fun setTitle(): Int {
        return R.string.model_car_schedule_title
    }

    override fun clickPublish() {
        viewModel.clickPublishScheduleBtn()
    }
}
