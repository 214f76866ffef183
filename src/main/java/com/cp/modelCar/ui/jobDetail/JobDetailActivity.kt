/*
 * Shows the detail screen for a BulletinEntity that carries either a job posting or a model
 * profile. The entity arrives as a Parcelable intent extra and is handed to the view model in
 * initData, which fills the bound fields. The title bar heading depends on which part of the
 * entity is set. The activity also listens for the view model's openIm event and opens a single
 * chat with the user id it carries.
 */
package com.cp.modelCar.ui.jobDetail

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import com.base.ext.mustConnectedNetwork
import com.base.ext.mustLoginReturnContext
import com.base.route.module.ImModuleHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.modelCar.BR
import com.cp.modelCar.databinding.ModelCarActivityJobDetailBinding
import com.cp.modelCar.entity.BulletinEntity
import org.jetbrains.anko.startActivity

class JobDetailActivity : BaseMVVMActivityForTitleBar<ModelCarActivityJobDetailBinding, JobDetailViewModel>() {
    /**
     * Read lazily on first use, so the extra must already be in the intent under INTENT_ENTITY
     * when initTitleBar or initData first touch it.
     */
    private val mExtraEntity by lazy {
        intent.getParcelableExtra<BulletinEntity>(INTENT_ENTITY)
    }

    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return JobDetailViewModel.LAYOUT
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

   override fun initTitleBar() {
        super.initTitleBar()

        // The job is checked before the model, so an entity carrying both gets the job heading. If
        // it carries neither, the title bar keeps whatever the base class set.
        if (mExtraEntity.job != null) {
            setTitleBarTitle("招聘详情")
        } else if (mExtraEntity.model != null) {
            setTitleBarTitle("模特详情")
        }
    }

    override fun initData() {
        super.initData()
        viewModel.initData(mExtraEntity)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.openIm.observe(this, Observer {
            it?.let {
                ImModuleHelper.openImTencentSericeProvider()?.openSingleChat(this, it)
            }
        })
    }

    companion object {

        private const val INTENT_ENTITY = "intent_entity"

        /**
         * Each step in the chain may yield null. If any does, no activity is started and the
         * function returns null.
         */
        fun openActivity(context: Context?, entity: BulletinEntity): Unit? =
            context
                    ?.mustConnectedNetwork()
                    ?.mustLoginReturnContext()
                    ?.startActivity<JobDetailActivity>(
                            INTENT_ENTITY to entity
                    )


        /**
         * Stores the entity under the same key that mExtraEntity reads, for callers that start
         * this screen through a Bundle instead of openActivity.
         */
        fun getBundle(entity: BulletinEntity): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(INTENT_ENTITY, entity)
            return bundle
        }
    }
}
