/*
 * Screen showing one dynamic and its comments, opened through the ARouter path below with the
 * dynamic id in the intent_dynamic_id extra. DynamicDetailViewModel holds the list state, and this
 * activity binds the recycler view to it and starts the first load. It also turns the view model's
 * live-data signals into share, comment and reward actions. Share and comment results return
 * through onActivityResult. Between initData and onDestroy it listens on the default EventBus and
 * closes itself on delete or blacklist events, such as those DynamicMoreDialog sends.
 */
package com.cp.modelCar.ui.dynamic.dynamicDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View
import com.base.ext.getDrawableByRes
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityDynamicDetailBinding
import com.cp.modelCar.ui.dDynamicMoreDialog.DynamicMoreDialog
import com.cp.provider.events.AddBlackListEvents
import com.cp.provider.events.DeleteDynamicEvents
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/modelcar/imageDetail")
class DynamicDetailActivity : BaseMVVMActivityForTitleBar<ModelCarActivityDynamicDetailBinding, DynamicDetailViewModel>() {

    /**
     * Read lazily from the intent on first use; it is null when the extra is absent.
     */
    private val mExtraDynamicId by lazy { intent.getStringExtra("intent_dynamic_id") }
    /**
     * Created on the first reward request, reused afterwards, and cleared in onDestroy.
     */
    private var mRewardDialog: BottomSheetDialogFragment? = null
    private val mUmengShareServiceProvider: UmengShareServiceProvider? by lazy { UtilsUmengShareModuleHelper.openShareSericeProvider() }

    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_dynamic_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("动态详情")
        getTitleBar().setRightTitleIcon(getDrawableByRes(R.mipmap.lib_provider_icon_more))
    }

    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        // The dialog uses the author id to decide which actions to offer for this dynamic.
        DynamicMoreDialog.openDialog(viewModel.userId, viewModel.targetId, supportFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Registered here and unregistered in onDestroy; both onEvents handlers only receive
        // events while registered.
        EventBus.getDefault().register(this)
        viewModel.apply {
            // Assigned before onLoadingRefresh executes at the end of this block.
            targetId = mExtraDynamicId
            recyclerPageHelper.setRecyclerView(dataBinding.recyclerView)
            dataBinding.recyclerView.setLayoutManagerForLinearVerticalManager(this@DynamicDetailActivity)
            dataBinding.recyclerView.setNoRefresh()
            onLoadingRefresh.execute()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.commentItemHelper.clickItem.observe(this, Observer {
            it ?: return@Observer
            // Passes both the dynamic id and the tapped comment's id to the publish screen.
            CommonRouteHelper.openDynamicPublishComment(this, mExtraDynamicId, it.id)
        })
        viewModel.uc.openShare.observe(this, Observer {
            it ?: return@Observer
            mUmengShareServiceProvider?.share(this, it)
        })
        viewModel.uc.openComment.observe(this, Observer {
            it ?: return@Observer
            CommonRouteHelper.openDynamicPublishComment(this, it)
        })
        viewModel.uc.openReward.observe(this, Observer { userId ->
            userId ?: return@Observer
            if (mRewardDialog == null) {
                mRewardDialog = CommonRouteHelper.getRewardFragment(userId)
            }
            // The callback is attached again on every open, so the reused sheet keeps reporting
            // reward counts to updateRewardCount.
            CommonRouteHelper.callbackForRewardFragment(mRewardDialog) {
                viewModel.updateRewardCount(it)
            }

            // A fresh random tag is used for every showNow.
            mRewardDialog?.showNow(supportFragmentManager, UUID.randomUUID().toString())
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //分享
        mUmengShareServiceProvider?.onActivityResult(this, requestCode, resultCode, data)
        //评论
        CommonRouteHelper.onActivityResultForPublishComment(requestCode, resultCode, data) {
            // A first comment also opens the integral screen before the list is updated.
            if (it.isFirst) {
                CommonRouteHelper.openGetIntegralActivity()
            }
            try {
                // Exceptions from scrolling are swallowed, so the comment is still added and the
                // count still updated.
                dataBinding.recyclerView.scrollToPosition(1)
            } catch (e: Exception) {
            }
            viewModel.addData(it)
            viewModel.updateCommentCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Dismissing the cached reward sheet and dropping the reference keeps it from outliving
        // the activity.
        mRewardDialog?.dismiss()
        mRewardDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: DeleteDynamicEvents) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: AddBlackListEvents) {
        finish()
    }
}
