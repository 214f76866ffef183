/*
 * Builds absolute paths under the app's external cache directory for temp images, web and image
 * caches, video combining, short-video editing and IM files. Each public method names a subfolder,
 * calls getPath with creation on, and may append a file name. The context is taken once when the
 * lazy singleton is built, so every path depends on it being available then.
 */
package com.base.constant

import android.content.Context
import com.apkfuns.logutils.LogUtils
import com.base.BaseApplication
import com.base.ext.isNoEmptyToThis
import java.io.File
import java.lang.ref.WeakReference

/**
 * @Description :全局缓存路径
 */
class GlobalFilePathConstant {

    companion object {
        /** The same instance, for callers written the Java way. */
        @JvmName("getInstanceOf")
        fun getInstance() = instance

        val instance: GlobalFilePathConstant by lazy {
            GlobalFilePathConstant()
        }
    }

    //应用上下文
    private var mContext: Context? = null

    init {
        // If BaseApplication.context is null at construction, mContext stays null and every getter
        // returns an empty string from then on.
        mContext = WeakReference(BaseApplication.context).get()?.applicationContext
    }

    //系统拍照缓存图片路径
    fun getTempImageFilePath(imageName: String = ""): String {
        // With the default empty name this returns the folder itself, ending in a slash.
        return getPath("temp/image", true) + imageName
    }


    //Web 缓存路径
    fun getWebCacheFilePath(): String {
        return getPath("webs", true)
    }

    //Image Gide 缓存缓存路径
    fun getGildeCacheFilePage(): String {
        return getPath("images", true)
    }

    fun getCombineVideoMusiceFile(): String {
        return getPath("combine/musics", true) + "2.mp3"
    }

    //视频合并 云端下载关键词图片的存储路径
    fun getCombineVideoCopyImageFilePage(): String {
        return getPath("combine/temp/cImage", true)
    }

    //视频合并 需要的分段临时视频存储
    fun getCombineVideoTempVideoFilePage(): String {
        return getPath("combine/temp/video", true)
    }

    //视频合并 需要的分段临时视频 存储文件名称
    fun getCombineVideoTempVideoTextFile(): String {
        // Sits in the same folder as the no-argument getCombineVideoTempVideoFilePage.
        return getPath("combine/temp/video", true) + "fileList.txt"
    }

    //视频合并 合成后的视频存储
    fun getCombineVideoSyntheticVideoFilePage(videoName: String): String {
        return getPath("combine/temp/syntheticVideo", true) + videoName
    }

    //视频合并 临时视频拼接到最后完成视频存储路径
    fun getCombineVideoTempVideoFilePage(videoName: String): String {
        // Unlike the no-argument overload, this goes to combine/temp/tempVideo, not
        // combine/temp/video.
        return getPath("combine/temp/tempVideo", true) + videoName
    }

    //分享临时图片存储路径
    fun getShareTempImageFilePage(imageNmae: String): String {
        return getPath("share/tempImage", true) + imageNmae
    }


    //短视频 编辑 录制 临时缓存 文件夹
    fun getShortVideoEditRecordFilePage(videoName: String?): String {
        // A null or empty name gives the record folder; otherwise the name is appended, e.g.
        // "a.mp4" gives <cache>/shortVideoEdit/record/a.mp4.
        return if (videoName == null || videoName.isEmpty()) {
            getPath("shortVideoEdit/record", true)
        } else {
            getPath("shortVideoEdit/record", true) + videoName
        }
    }

    fun getShortVideoEditRecordForPartFolderFilePage(): String {
        return getPath("shortVideoEdit/record/parts", true)
    }

    //短视频 编辑 图片转视频 临时文件夹
    fun getShortVideoEditImage2VideoFilePage(videoName: String): String {
        return getPath("shortVideoEdit/image2video", true) + videoName
    }

    //短视频 编辑的临时缓存文件
    fun getShortVideoEditEditFilePage(videoName: String): String {
        return getPath("shortVideoEdit/edit", true) + videoName
    }

    //短视频 音乐编辑 缓存文件夹
    fun getShortVideoMusicEditFilePage(): String {
        return getPath("shortVideoEdit/music", true)
    }

    //IM 聊天 图片缓存
    fun getImImageCacheFilePage(): String {
        return getPath("im/images", true)
    }

    //IM 聊天 日志存储
    fun getImLogCacheFilePage(): String {
        return getPath("im/logs", true)
    }

    //IM 聊天 录音存储
    fun getImRecorderVoiceCacheFilePage(): String {
        return getPath("im/recorderVoice", true)
    }

    //IM 聊天 临时文件存储
    fun getImTempsCacheFilePage(): String {
        return getPath("im/temps", true)
    }

    //IM 图片压缩缓存
    fun getImCacheCacheFilePage(fileName: String): String {
        return getPath("im/cache", true) + fileName
    }


    /**
     * @param isCreate 不存在时是否创建文件夹
     */
    private fun getPath(
       name: String,
       isCreate: Boolean = true
    ): String {
        var cachePath: String? = null
        val externalCacheDir = mContext?.externalCacheDir
        if (externalCacheDir != null) {
            // For name "im/cache" this is <cache>/im/cache/, with the trailing slash that lets
            // callers append a file name directly.
            cachePath = externalCacheDir.absolutePath + "/" + name + "/"
            if (isCreate) {
                val finalCachePath = cachePath
                val file = File(finalCachePath)
                // Only the folder is created, not any appended file; mkdirs creates missing
                // parents and its result is not checked.
                if (!file.exists()) {
                    LogUtils.d("新创建的")
                    file.mkdirs()
                }
            }
        }
        // When externalCacheDir is null, cachePath stays null; the elvis turns any null from
        // isNoEmptyToThis into an empty string.
        return cachePath.isNoEmptyToThis() ?: ""
    }
}
