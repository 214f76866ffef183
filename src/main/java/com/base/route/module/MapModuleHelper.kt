/*
 * Picks a map location in two halves. openSelectLocationActivity secures location permission and
 * starts the picker for request code 105. The caller's onActivityResult then passes its arguments
 * to onActivityResultForSelectLocationArea, which delivers the chosen SelectedLocationEntity. Both
 * halves must keep the same code.
 */
package com.base.route.module

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.entity.address.SelectedLocationEntity
import com.base.permissions.PermissionsHelper
import com.base.route.services.MapServiceProvider

object MapModuleHelper {

    const val service_provider_map = "/map/mapServiceProvider"

    const val activity_selected_location = "/map/selectLocation"
    const val activity_selected_location_result_entity = "result_entity"

    fun openShareServiceProvider(): MapServiceProvider? {
        return ARouter.getInstance().build(service_provider_map).navigation() as? MapServiceProvider
    }

    /********************** 地图选点 *******************/

    fun openSelectLocationActivity(context:FragmentActivity) {
        // Navigation waits for locationPermission's accept path, so a denied permission never
        // opens the picker.
        PermissionsHelper.locationPermission(context){
            // 105: request code of the location picker
            ARouter.getInstance().build(activity_selected_location)
                .navigation(context,105)
        }
    }

    /**
     * 选择地址 地图定位响应结果
     */
    fun onActivityResultForSelectLocationArea(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ((SelectedLocationEntity?) -> Unit)? = null
    ) {
        // Any other request code, or a result other than RESULT_OK, is ignored. A missing data
        // intent or extra gives the callback null.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            callback?.invoke(data?.getParcelableExtra(activity_selected_location_result_entity))
        }
    }
}
