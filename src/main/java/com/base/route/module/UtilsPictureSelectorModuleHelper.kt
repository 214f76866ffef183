/*
 * Exposes the picture selector service route and looks it up through ARouter, returning null
 * unless the result is a PictureSelectorServiceProvider.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.PictureSelectorServiceProvider

object UtilsPictureSelectorModuleHelper{
    const val service_provider_picture_selector="/UtilsPictureSelector/pictureSelector"
    fun openPictureSelectorSericeProvider(): PictureSelectorServiceProvider? = ARouter.getInstance().build(service_provider_picture_selector).navigation() as? PictureSelectorServiceProvider
}
