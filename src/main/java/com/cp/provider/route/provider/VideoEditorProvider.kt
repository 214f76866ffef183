/*
 * Declares a routable video editor contract covering a music list, the picture-to-video and record
 * screens, and a registry of record-result callbacks. Record results come in through
 * __onActivityResultFor_openRecordActivity as a poster picture, cover picture and video source,
 * the same three values RecordActivityCallback receives. Callbacks are added and removed with the
 * register and unregister methods.
 */
package com.cp.provider.route.provider

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.shortvideoEdit.EditMusicItemEntity

interface VideoEditorProvider : IProvider {
    fun setMusicList(list: List<EditMusicItemEntity>)
    @Deprecated("")
    fun openPicture2VideoActivity(activity: FragmentActivity)
    fun openRecordActivity(activity: FragmentActivity)

    @Deprecated("")
    fun onActivityResultFor_OpenPicture2VideoActivity(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Takes the picture paths directly, unlike the deprecated FragmentActivity opener that has its
     * own deprecated activity-result hook.
     */
    fun openPictureToVideoActivity(activity: Activity, pictureList: List<String>)

    interface RecordActivityCallback {
        fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String)
    }

    fun registerRecordActivityCallback(callback: RecordActivityCallback)
    fun __onActivityResultFor_openRecordActivity(posterPicture: String, coverPicture: String, videoSrc: String)
    fun unregisterRecordActivityCallback(callback: RecordActivityCallback)

}
