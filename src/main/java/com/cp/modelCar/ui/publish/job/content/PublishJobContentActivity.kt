/*
 * Collects one piece of free text, either job content or model-matching content depending on an
 * intent extra, and returns it to the caller as an activity result. Callers start it with
 * openJobActivity or openModelActivity and a request code, then read the text in onActivityResult
 * through getResultData. The extra picks the title and hint. Pressing the right title-bar button
 * runs the view model's check, and only when the check passes does it set RESULT_OK with the
 * content and finish.
 */
package com.cp.modelCar.ui.publish.job.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityPublishJobContentBinding
import org.jetbrains.anko.startActivityForResult

/**
 * 发布招聘内容，或匹配型号Activity
 */
class PublishJobContentActivity : BaseMVVMActivityForTitleBar<ModelCarActivityPublishJobContentBinding, PublishJobContentViewModel>() {
    /**
     * Any value other than the job type, including a missing extra, gets the model title and hint.
     */
    private val extraActivityType: String? by lazy { intent.getStringExtra(INTENT_ACTIVITY_TYPE) }

    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_publish_job_content
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle(if (extraActivityType == TYPE_JOB_CONTENT) R.string.model_car_job_content_job_title else R.string.model_car_job_content_model_title)
        setTitleBarRightText(R.string.model_car_job_content_publish, true)
    }

    override fun initView() {
        super.initView()

        dataBinding.editContent.setHint(if (extraActivityType == TYPE_JOB_CONTENT) R.string.model_car_job_content_job_hint else R.string.model_car_job_content_model_hint)
    }

    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)

        // When the check fails, the view model has already shown a toast, and the screen stays
        // open with no result set.
        if (viewModel.checkSendParameter()) {
            setResult(Activity.RESULT_OK, Intent().apply { putExtra(RESULT_DATA_CONTENT, viewModel.getContent()) })
            finish()
        }
    }

    companion object {
        private const val INTENT_ACTIVITY_TYPE: String = "intent_activity_type"
        private const val TYPE_JOB_CONTENT: String = "type_job_content"
        private const val TYPE_MODEL_CONTENT: String = "type_model_content"

        /**
         * 点击职位，跳转招聘界面
         */
        fun openJobActivity(activity: Activity?, requestCode: Int) = activity?.startActivityForResult<PublishJobContentActivity>(requestCode, INTENT_ACTIVITY_TYPE to TYPE_JOB_CONTENT)

        /**
         * 匹配型号
         */
        fun openModelActivity(activity: Activity?, requestCode: Int) = activity?.startActivityForResult<PublishJobContentActivity>(requestCode, INTENT_ACTIVITY_TYPE to TYPE_MODEL_CONTENT)

        private const val RESULT_DATA_CONTENT: String = "result_data_content"
        /**
         * Meant only for intents from this screen's RESULT_OK path, since the declared return type
         * is non-null.
         */
        fun getResultData(intent: Intent): String = intent.getStringExtra(RESULT_DATA_CONTENT)
    }
}
