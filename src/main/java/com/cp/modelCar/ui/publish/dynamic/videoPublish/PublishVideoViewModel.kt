/*
 * Holds the state of one video item on a dynamic-publish screen. It sizes the preview from the
 * video's dimensions, picks the poster and cover images, and uploads poster, cover and video one
 * after another. initData must run first, because it fills the three paths that
 * checkPublishParameters and uploadVideo read. The LiveData from uploadVideo is handed the same
 * entity object again at each step. clickPublishBtn then passes the finished entity to the parent
 * view model, and onDestroy frees the upload helper and the video reader.
 */
package com.cp.modelCar.ui.publish.dynamic.videoPublish

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableInt
import com.apkfuns.logutils.LogUtils
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.entity.ResourceItemEntity
import com.base.ext.io_main
import com.base.ext.rxSubscribe
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.services.OssUploadServiceProvider
import com.base.ui.vm.ItemViewModel
import com.base.utils.ImageUtils
import com.base.utils.VideoInfoUtils
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.modelCar.ui.publish.dynamic.entity.PublishImageOrVideoEntity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.utils.ImageComputeUtils
import io.reactivex.Observable

class PublishVideoViewModel(viewModel: BasePublishDynamicViewModel) : ItemViewModel<BasePublishDynamicViewModel>(viewModel) {

    private var mVideoUtil: VideoInfoUtils? = null
    /**
     * Nullable; both private upload methods reach it only through a safe call.
     */
    private var mUploadHelper: OssUploadServiceProvider? = UtilsOssUploadModuleHelper.openUploadSericeProvider()

    /**
     * 视频显示的宽度（高度）
     */
    val dataImageViewWidth = ObservableInt()
    val dataImageViewHeight = ObservableInt()
    val dataImageViewSrc = ObservableString()
    var mDataPosterPicture: String = ""
    private var mDataCoverPicture: String = ""
    private var mDataVideoSrc: String = ""


    /**
     * Previews the video using the poster path and the video path stored by initData.
     */
    val clickConstraint = BindingActionCommand {
        CommonRouteHelper.openPreviewVideoActivity(mDataPosterPicture, mDataVideoSrc)
    }


    fun initData(extraVideoSrc: String, extraPosterPicture: String? = null, extraCoverPicture: String? = null) {
        // Must run before the poster fallback below, because it creates or repoints mVideoUtil,
        // which extractFrames reads.
        computeVideoWHToDisplay(extraVideoSrc)
        mDataVideoSrc = extraVideoSrc
        // Fallback order: the given poster, then a frame extracted from the video, then empty,
        // which makes checkPublishParameters fail.
        mDataPosterPicture = extraPosterPicture ?: mVideoUtil?.extractFrames() ?: ""
        // With no cover given, the cover is the same image as the poster.
        mDataCoverPicture = extraCoverPicture ?: mDataPosterPicture
        dataImageViewSrc.set(mDataCoverPicture)

    }


    private fun computeVideoWHToDisplay(mVideoPath: String) {
        // One VideoInfoUtils is kept across calls; later calls only change its path.
        if (mVideoUtil == null) {
            mVideoUtil = VideoInfoUtils(mVideoPath)
        } else {
            mVideoUtil?.videoPath = mVideoPath
        }
        // With no reader, 0 and 0 are passed in; the result holds width at index 0 and height at
        // index 1.
        val imageSize = ImageComputeUtils.computeDynamicImage(mVideoUtil?.getVideoWidth()
                ?: 0, mVideoUtil?.getVideoHeight() ?: 0)
        dataImageViewWidth.set(imageSize[0])
        dataImageViewHeight.set(imageSize[1])
    }

    /**
     * 检测发布参数是否正常
     */
    fun checkPublishParameters(): Boolean {
        // All three paths must be non-empty; if any is empty, the user sees a toast and the upload
        // is refused.
        return if (mDataPosterPicture.isNotEmpty() && mDataCoverPicture.isNotEmpty() && mDataVideoSrc.isNotEmpty())
            true
        else {
            viewModel.showToast("请选择视频")
            false
        }
    }

    /**
     * 上传封面图片和视频到oss
     */
    @SuppressLint("CheckResult")
    fun uploadVideo(): MutableLiveData<PublishImageOrVideoEntity> {
        val data = MutableLiveData<PublishImageOrVideoEntity>()
        val entity = PublishImageOrVideoEntity()
        // On failed parameters the terminal state is set at once, so an observer sees 100 and
        // failure without any upload.
        if (!checkPublishParameters()) {
            entity.updateProgress = 100
            entity.state = "上传失败"
            data.value = entity
            return data
        }
        // Three slots, one per upload, start at a sum of 0; the progress callbacks report this
        // sum.
        val mUpdateProgress = IntArray(3)
        entity.updateProgress = mUpdateProgress.sum()
        entity.state = "准备开始"
        data.value = entity
        // concat subscribes to poster, cover and video in that order, each after the previous
        // completes. buffer(3) emits their three results as one list in that order.
        val totalPro = Observable.concat(
                uploadPicture("modelPoster", mDataPosterPicture, mUpdateProgress, data, entity)
                , uploadPicture("modelCover", mDataCoverPicture, mUpdateProgress, data, entity)
                , uploadVideo("modelSrc", mDataVideoSrc, mUpdateProgress, data, entity)).buffer(3)

        // The subscription is tied to the parent's lifecycle, and results are delivered on the
        // main thread.
        totalPro.io_main().compose(viewModel.lifecycle.bindToLifecycle()).rxSubscribe(onSuccess = {
            LogUtils.i(it)
            entity.updateProgress = 100
            entity.state = "上传成功"
            entity.updateSuccessImageList = it
            ImageUtils.getImageWidthHeight(mDataPosterPicture)?.apply {
                // Width and height come from the poster image and are left unset if
                // getImageWidthHeight returns null.
                entity.width = this[0]
                entity.height = this[1]
            }
            data.value = entity
        }, onError = {
            entity.updateProgress = 100
            entity.state = "上传失败"
            data.value = entity

        })
        // Returned before any upload finishes; callers observe it for progress and the final
        // state.
        return data
    }

    /**
     * 发布动态视频
     */
    fun clickPublishBtn(imagePublishData: PublishImageOrVideoEntity) {
        // Publishes only if the result list is non-null and non-empty; otherwise it falls through
        // to the toast.
        imagePublishData.updateSuccessImageList?.apply {
            if (isNotEmpty()) {
                viewModel.publishDynamicVideo(imagePublishData)
                return
            }
        }
        viewModel.showToast("图片上传失败，无法发布")
    }


    /**
     * 上传图片资源
     * @param  belongToType  oss对应路径
     * @param  pictureSrc  图片路径
     * @param  mUpdateProgress  图片上传中的进度
     * @param  data  livedata
     */
    @SuppressLint("CheckResult")
    private fun uploadPicture(belongToType: String, pictureSrc: String, mUpdateProgress: IntArray, data: MutableLiveData<PublishImageOrVideoEntity>, publishEntity: PublishImageOrVideoEntity): Observable<ResourceItemEntity>? {
        // The three callback arguments are ignored. postValue, unlike the direct value sets
        // elsewhere, may be called from a background thread.
        return mUploadHelper?.uploadImageResource(belongToType, pictureSrc) { _, _, _ ->
            publishEntity.updateProgress = mUpdateProgress.sum()
            publishEntity.state = "正在上传"
            data.postValue(publishEntity)
        }
    }

    /**
     * 上传视频资源
     * @param  belongToType  oss对应路径
     * @param  videoSrc  视频路径
     * @param  mUpdateProgress  上传中的进度
     * @param  data  livedata
     */
    @SuppressLint("CheckResult")
    private fun uploadVideo(belongToType: String, videoSrc: String, mUpdateProgress: IntArray, data: MutableLiveData<PublishImageOrVideoEntity>, publishEntity: PublishImageOrVideoEntity): Observable<ResourceItemEntity>? {
        // Same progress handling as uploadPicture, but it sends the file through the video upload
        // call.
        return mUploadHelper?.uploadVideoResource(belongToType, videoSrc) { _, _, _ ->
            publishEntity.updateProgress = mUpdateProgress.sum()
            publishEntity.state = "正在上传"
            data.postValue(publishEntity)
        }
    }

    fun onDestroy() {
        mUploadHelper?.onDestroy()
        mVideoUtil?.release()
        // Cleared so that a later initData builds a new reader rather than reusing the released
        // one.
        mVideoUtil = null
    }

}
