package com.base.route.services

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.ShareEntity

import java.io.File

/**
 * 友盟分享服务，外部不能直接引用第三方代码，只能通过此接口。
 */
interface UmengShareServiceProvider : IProvider {

    /**
     * 按shareEntity的内容进行分享
     */
    fun share(activity: Activity, shareEntity: ShareEntity): Unit?

    /**
     * 分享图片文件。
     * 调用方得到onActivityResult的回调时，请调用本接口的onActivityResult(activity, requestCode, resultCode, data)。
     */
    fun shareImage(activity: Activity, imageFile: File): Unit?

    /**
     * 分享APP。
     * 调用方得到onActivityResult的回调时，请调用本接口的onActivityResult(activity, requestCode, resultCode, data)。
     */
    fun shareApp(activity: Activity): Unit?

    /**
     * 分享回调，请在activity的onActivityResult中调用。
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Unit?

}
