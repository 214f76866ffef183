/*
 * Exposes the OSS upload service route and fetches it through ARouter, returning null unless the
 * result is an OssUploadServiceProvider.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.OssUploadServiceProvider

object UtilsOssUploadModuleHelper{
    const val service_provider_upload="/utilsOssUpload/uploadFileToOss"
    fun openUploadSericeProvider(): OssUploadServiceProvider? = ARouter.getInstance().build(service_provider_upload).navigation() as? OssUploadServiceProvider
}
