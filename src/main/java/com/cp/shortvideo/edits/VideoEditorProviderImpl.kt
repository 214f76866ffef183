package com.cp.shortvideo.edits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.constant.GlobalFilePathConstant
import com.base.entity.shortvideoEdit.EditMusicItemEntity
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.utils.ToastUtils
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import com.cp.shortvideo.edits.videorecord.ShortVideoRecordActivity
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer

/**
 * The video editor service: opens the recorder, turns pictures into a video, and hands each finished video
 * (poster, cover, video file) to the registered screens.
 */
@Route(path = VideoEditorRouteHelper.VIDEO_EDITOR_ROUTE)
class VideoEditorProviderImpl : VideoEditorProvider {

    private val mCallbacks = ArrayList<VideoEditorProvider.RecordActivityCallback>()

    /** Background music offered by the editor. */
    var musicList: List<EditMusicItemEntity> = emptyList()
        private set

    override fun init(context: Context?) {
    }

    override fun setMusicList(list: List<EditMusicItemEntity>) {
        musicList = list
    }

    @Deprecated("")
    override fun openPicture2VideoActivity(activity: FragmentActivity) {
        UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()?.openMultiplePicture(activity)
    }

    @Deprecated("")
    override fun onActivityResultFor_OpenPicture2VideoActivity(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()
                ?.onDefaultActivityResult(activity, requestCode, resultCode, data) { openPictureToVideoActivity(activity, it) }
    }

    override fun openRecordActivity(activity: FragmentActivity) {
        ShortVideoRecordActivity.openActivity(activity)
    }

    /** Joins the pictures into a video; the first picture is its poster and cover. */
    override fun openPictureToVideoActivity(activity: Activity, pictureList: List<String>) {
        val bitmaps = pictureList.mapNotNull { BitmapFactory.decodeFile(it) }
        val output = GlobalFilePathConstant.instance.getShortVideoEditImage2VideoFilePage("picture_${System.currentTimeMillis()}.mp4")
        val editer = TXVideoEditer(activity)
        if (editer.setPictureList(bitmaps, 20) < 0) {
            ToastUtils.showShort("图片读取失败")
            return
        }
        editer.setVideoGenerateListener(object : TXVideoEditConstants.TXVideoGenerateListener {
            override fun onGenerateProgress(progress: Float) {
            }

            override fun onGenerateComplete(result: TXVideoEditConstants.TXGenerateResult) {
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    __onActivityResultFor_openRecordActivity(pictureList[0], pictureList[0], output)
                } else {
                    ToastUtils.showShort("视频生成失败")
                }
            }
        })
        editer.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_720P, output)
    }

    override fun registerRecordActivityCallback(callback: VideoEditorProvider.RecordActivityCallback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback)
    }

    override fun unregisterRecordActivityCallback(callback: VideoEditorProvider.RecordActivityCallback) {
        mCallbacks.remove(callback)
    }

    override fun __onActivityResultFor_openRecordActivity(posterPicture: String, coverPicture: String, videoSrc: String) {
        ArrayList(mCallbacks).forEach { it.recordActivityCallback(posterPicture, coverPicture, videoSrc) }
    }
}
