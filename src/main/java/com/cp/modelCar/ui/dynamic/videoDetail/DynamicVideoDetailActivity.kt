/*
 * Shows a vertically paged list of video items for one id and type, playing one video at a time. A
 * single IjkVideoView is created once and moved into the container of whichever page the paging
 * layout manager reports. The view model loads the data and emits UI events. The activity observes
 * them to open the more, comment, reward, share and record flows, choosing fragments by the
 * activity-type extra. Comment and reward results go back through the view model's itemEvent
 * observables, and a blacklist event closes the screen.
 */
package com.cp.modelCar.ui.dynamic.videoDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.widget.FrameLayout

import com.apkfuns.logutils.LogUtils
import com.base.binding.viewAdapter.videoView.ViewAdapters
import com.base.ext.isNoEmptyToThis
import com.base.route.module.ModelCarModuleHelper
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.activity.BaseMVVMActivity
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityDynamicDetailVideoBinding
import com.cp.modelCar.ui.dDynamicMoreDialog.DynamicMoreDialog
import com.cp.modelCar.widget.FullLinearLayoutManager
import com.cp.provider.events.AddBlackListEvents
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.ShortVideoRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import com.dueeeke.videoplayer.player.IjkVideoView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/modelcar/videoDetail")
class DynamicVideoDetailActivity : BaseMVVMActivity<ModelCarActivityDynamicDetailVideoBinding, DynamicVideoDetailViewModel>(), VideoEditorProvider.RecordActivityCallback, FullLinearLayoutManager.OnViewPagerListener {

    private var mCommentDialog : BottomSheetDialogFragment? = null
    private var mRewardDialog : BottomSheetDialogFragment? = null

    /**
     * Read on first access. If the extra is missing, that access fails because the delegate's type
     * is non-null.
     */
    private val mExtraDynamicId : String by lazy { intent.getStringExtra("intent_dynamic_id") }
    /**
     * "type_dynamic" and "type_shortVideo" pick the fragments and the publish route. Any other
     * value falls back to the dynamic fragments, and the record callback then does nothing.
     */
    private val mExtraActivityType : String by lazy { intent.getStringExtra("intent_activity_type") }

    /**
     * May be null, in which case sharing is silently skipped.
     */
    private val mUmengShareServiceProvider : UmengShareServiceProvider? by lazy { UtilsUmengShareModuleHelper.openShareSericeProvider() }

    private lateinit var mLayoutManager: FullLinearLayoutManager
    /**
     * The one player shared by all pages; it is reparented on each page change and nulled in
     * onDestroy.
     */
    private var mIjkVideoView: IjkVideoView? = null
    /**
     * Starts at 0, matching startPlay(0) in onInitComplete, so a later onPageSelected(0) does not
     * restart page 0.
     */
    private var mCurrentPosition = 0

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.model_car_activity_dynamic_detail_video
    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // Needed for onEvents; paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        mIjkVideoView = IjkVideoView(this)
        mIjkVideoView?.setLooping(true)
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.vrecyclerView)
        mLayoutManager = FullLinearLayoutManager(this)
        // Page callbacks (onInitComplete, onPageSelected, onPageRelease) drive all playback.
        mLayoutManager.setOnViewPagerListener(this)
        dataBinding.vrecyclerView.setHasFixedSize(true)
        dataBinding.vrecyclerView.setNoRefresh()
        dataBinding.vrecyclerView.layoutManager = mLayoutManager
    }

    override fun initData() {
        super.initData()
        // Both values are set before the refresh command runs so the load sees them.
        viewModel.targetId = mExtraDynamicId
        viewModel.activityType = mExtraActivityType
        viewModel.onLoadingRefresh.execute()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.openMoreDialog.observe(this, Observer {
            it ?: return@Observer
            DynamicMoreDialog.openDialog(it.userId, it.dynamicId, supportFragmentManager)
        })
        viewModel.uc.openRecordVideo.observe(this, Observer {
            // The callback is registered before the recorder opens so its result reaches
            // recordActivityCallback; it is unregistered in onDestroy.
            VideoEditorRouteHelper.getEditorProvider()?.registerRecordActivityCallback(this)
            VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(this)
        })
        viewModel.uc.openCommentDialog.observe(this, Observer {
            it ?: return@Observer

            // Any earlier comment dialog is closed and a new one is built for the item just passed
            // in.
            mCommentDialog?.dismiss()
            mCommentDialog = null

            mCommentDialog = when(mExtraActivityType) {
                "type_dynamic" -> CommonRouteHelper.getDynamicCommentFragment(it)
                "type_shortVideo" -> CommonRouteHelper.getShortVideoCommentFragment(it)
                else -> CommonRouteHelper.getDynamicCommentFragment(it)
            }
            // When the fragment reports a comment, Temp(item, 1) is published so the view model
            // can update that item's comment count.
            CommonRouteHelper.callbackForCommentFragment(mCommentDialog) {
                viewModel.itemEvent.commentCountChange.set(DynamicVideoDetailViewModel.ItemChangeObservable.Temp(it, 1))
            }
            mCommentDialog?.show(supportFragmentManager, "DynamicVideoDetailActivity-openCommentDialog")
        })
        viewModel.uc.openShareDialog.observe(this, Observer {
            it ?: return@Observer
            mUmengShareServiceProvider?.share(this, it)
        })
        viewModel.uc.openRewardDialog.observe(this, Observer {
            it ?: return@Observer
            // The reward dialog is rebuilt on every open because it is built for the item passed
            // in; the old one is dismissed first.
            mRewardDialog?.dismiss()
            mRewardDialog = null
            if (mRewardDialog == null) {
                mRewardDialog = when(mExtraActivityType) {
                    "type_dynamic" -> CommonRouteHelper.getRewardFragment(it)
                    "type_shortVideo" -> CommonRouteHelper.getShortVideoRewardFragment(it)
                    else -> CommonRouteHelper.getRewardFragment(it)
                }
                // The amount reported by the reward fragment is published together with the item
                // it belongs to.
                CommonRouteHelper.callbackForRewardFragment(mRewardDialog) { amount ->
                    viewModel.itemEvent.rewardCountChange.set(DynamicVideoDetailViewModel.ItemChangeObservable.Temp(it, amount))
                }
            }
            mRewardDialog?.show(supportFragmentManager, "DynamicVideoDetailActivity-openRewardDialog")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the comment dialog, which may have started another
        // activity; the reward dialog does not receive them.
        mCommentDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        mIjkVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mIjkVideoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Nulling after release turns later page callbacks' safe calls into no-ops.
        mIjkVideoView?.release()
        mIjkVideoView = null
        VideoEditorRouteHelper.getEditorProvider()?.unregisterRecordActivityCallback(this)

        mCommentDialog?.dismiss()
        mCommentDialog = null

        mRewardDialog?.dismiss()
        mRewardDialog = null


    }

    /**
     * 开始播放
     * @param position Int
     */
    private fun startPlay(position: Int) {
        // Plays in the first attached child, taken as the visible page; position is used only to
        // look up the data item.
        val cover = dataBinding.vrecyclerView.recyclerView.getChildAt(0) ?: return
        val container : FrameLayout = cover.findViewById<FrameLayout>(R.id.containerLayout) ?: return
        val bean = viewModel.adapter.allData?.get(position) ?: return
        // Returns early when no playable url comes back, leaving the player where it was.
        val path = bean.dataVideoUrl.get().isNoEmptyToThis() ?: return
        mIjkVideoView?.apply {
            // Sets the item's cover image on the player before playback starts.
            ViewAdapters.setImageUrl(this, bean.dataImageUrl.get())
        }
        // A view with a parent cannot be added elsewhere (Android throws IllegalStateException),
        // so the player is detached from the previous page first.
        if (mIjkVideoView?.parent is FrameLayout) {
            (mIjkVideoView?.parent as FrameLayout).removeView(mIjkVideoView)
        }
        container.addView(mIjkVideoView)
        mIjkVideoView?.setUrl(path)
        mIjkVideoView?.start()
    }

    /************************************ 录制回调 ************************************/

    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        // Any other type ignores the recording.
        if (mExtraActivityType == "type_dynamic") {
            ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(posterPicture, coverPicture, videoSrc)
        } else if (mExtraActivityType == "type_shortVideo"){
            ShortVideoRouteHelper.openPublishActivity(posterPicture, coverPicture, videoSrc)
        }
    }

    /************************************ ViewPagerListener ************************************/

    override fun onInitComplete() {
        LogUtils.i("初始化---onInitComplete")
        // mCurrentPosition is already 0, so this is the only start for the first page.
        startPlay(0)
    }

    override fun onPageRelease(isNext: Boolean, position: Int) {
        LogUtils.i("释放位置:$position 下一页:$isNext")
        // Releases only when the page leaving is the one playing; releasing a neighbour would stop
        // the visible video.
        if (mCurrentPosition == position) {
            mIjkVideoView?.release()
        }
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        LogUtils.i("选中位置:$position  是否是滑动到底部:$isBottom")
        // For example, settling on page 2 twice starts it once; the second call returns here.
        if (mCurrentPosition == position) return
        startPlay(position)
        mCurrentPosition = position
    }


    /************************************ EventBus ************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: AddBlackListEvents) {
        // Any blacklist event closes the screen, whichever item it concerns.
        finish()
    }

}
