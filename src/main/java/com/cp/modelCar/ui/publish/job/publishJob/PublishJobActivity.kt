/*
 * Job-posting screen built on the shared publish-job base, supplying its own layout and title and
 * sending the publish click to the view model's job publish action.
 */
package com.cp.modelCar.ui.publish.job.publishJob

import android.os.Bundle
import com.cp.modelCar.R
import com.cp.modelCar.ui.publish.job.BasePublishJobActivity

class PublishJobActivity : BasePublishJobActivity() {


    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_publish_job
    }

    override fun setTitle(): Int {
        return R.string.model_car_job_title
    }

    override fun clickPublish() {
        viewModel.clickPublishJobBtn()
    }

}
