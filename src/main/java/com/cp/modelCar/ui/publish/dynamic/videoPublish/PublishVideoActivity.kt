/*
 * Hosts the video variant of the dynamic-publish screen: it inflates its own layout into the base
 * activity's container and hands the video, poster and cover paths from the launching intent to a
 * PublishVideoViewModel. Re-selecting a video goes either to the editor's recording screen, whose
 * result returns through recordActivityCallback, or to the picture selector, whose result arrives
 * in onActivityResult. Publishing first validates through the base view model, then watches the
 * upload state to drive a progress dialog. handlerLayoutControl must run before any other member,
 * since it sets the lateinit binding and view model.
 */
package com.cp.modelCar.ui.publish.dynamic.videoPublish

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.databinding.DataBindingUtil
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.utils.MaterialDialogUtils
import com.base.utils.ToastUtils
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityPublishDynamicVideoBinding
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicActivity
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider

@Route(path = "/modelcar/publishVideo")
open class PublishVideoActivity : BasePublishDynamicActivity(), VideoEditorProvider.RecordActivityCallback {

    private lateinit var mVideoDataBinding : ModelCarActivityPublishDynamicVideoBinding
    /**
     * Each extra is read on first access and is null when the intent lacks it.
     */
    private val extraPosterPicture by lazy { intent.getStringExtra("intent_poster_Picture") }
    private val extraCoverPicture by lazy { intent.getStringExtra("intent_cover_Picture") }
    private val extraVideoPicture by lazy { intent.getStringExtra("INTENT_VIDEO_SRC") }
    /**
     * Only the exact value "type_record_access" sends re-selection to the recording screen; any
     * other value, or null, uses the picture selector.
     */
    private val extraActivityType by lazy { intent.getStringExtra("intent_activity_type") }
    protected lateinit var mVideoViewModel : PublishVideoViewModel
    protected var mLoadingDialog : MaterialDialog? = null
    private val mPictureSelectorServiceProvider by lazy { //选择框
        UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()
    }

    /**
     * Inflates the layout attached to layoutControl, then binds the wrapping view model before
     * initData so the bound views see the initial paths.
     */
    override fun handlerLayoutControl(layoutControl: ViewGroup, viewModel: BasePublishDynamicViewModel) {
        mVideoDataBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.model_car_activity_publish_dynamic_video, layoutControl, true)
        mVideoViewModel = PublishVideoViewModel(viewModel)
        mVideoDataBinding.setVariable(BR.viewModel,mVideoViewModel)
        mVideoDataBinding.setLifecycleOwner(this)
        mLoadingDialog = MaterialDialogUtils.cteateProgressDialog(this)
        mVideoViewModel.initData(extraVideoPicture,extraPosterPicture,extraCoverPicture)
    }

    override fun clickReSelection() {
        if(extraActivityType == "type_record_access"){
            // Registration comes before opening so the recorded result can reach
            // recordActivityCallback; onDestroy removes it.
            VideoEditorRouteHelper.getEditorProvider()?.registerRecordActivityCallback(this)
            VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(this)
        }else{
            mPictureSelectorServiceProvider?.openSingleVideo(this)
        }
    }

    override fun clickPublishBtn() {
        if (!viewModel.checkPublishParameters()) return
        mVideoViewModel.uploadVideo()
            .observe(this, android.arch.lifecycle.Observer {
                // A null state or a state string matching no branch does nothing, and the second
                // branch deliberately leaves the dialog as it is.
                when(it?.state){
                    "\u51c6\u5907\u5f00\u59cb" -> {
                        mLoadingDialog?.show()
                    }
                    "\u6b63\u5728\u4e0a\u4f20" -> {
                    }
                    "\u4e0a\u4f20\u6210\u529f" -> {
                        mLoadingDialog?.hide()
                        // The same upload state object is handed on to publish.
                        it?.let { mVideoViewModel.clickPublishBtn(it) }
                    }
                    "\u4e0a\u4f20\u5931\u8d25" -> {
                        mLoadingDialog?.hide()
                    }
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPictureSelectorServiceProvider?.onDefaultActivityResult(this,requestCode,resultCode,data){
            try {
                // Only the first selected path is used; an empty result list throws here and is
                // caught, showing the toast.
                mVideoViewModel.initData(it[0])
            }catch (e:Exception){
                ToastUtils.showShort("该文件资源不存在")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoEditorRouteHelper.getEditorProvider()?.unregisterRecordActivityCallback(this)
        mVideoViewModel.onDestroy()
    }

    /**
     * The callback's order is poster, cover, video, so the arguments are reordered to initData's
     * video, poster, cover order.
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        mVideoViewModel.initData(videoSrc, posterPicture, coverPicture)
    }

}
