/*
 * Opens the location picker behind a location-permission check, then reads the picked province,
 * city and district names back out of the result Intent. Both methods use request code 103, so a
 * caller must forward its onActivityResult here for the names to reach the callback.
 */
package com.cp.provider.route.moduleHelper

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.permissions.PermissionsHelper

object SelectorLocationRouteHelper {

    const val activity_select_location_main = "/selectedLocation/select_location_main"

    const val result_data_String_province_name = "result_data_String_province_name"
    const val result_data_String_city_name = "result_data_String_city_name"
    const val result_data_String_district_name = "result_data_String_district_name"

    fun openSelectorActivityForResult(_activity: FragmentActivity) {
        // Navigation runs inside the callback handed to locationPermission rather than directly.
        PermissionsHelper.locationPermission(_activity) {
            ARouter.getInstance()
                    .build(activity_select_location_main)
                    .navigation(_activity, 103)
        }
    }

    fun onActivityResultForSelectorLocation(requestCode: Int, resultCode: Int, data: Intent?, callback: ((String?, String?, String?) -> Unit)? = null) {
        // Results with another request code or a non-OK result code are ignored; a null data
        // Intent still invokes the callback, with all three names null.
        if (requestCode == 103 &&
                resultCode == Activity.RESULT_OK) {
            val provinceName = data?.getStringExtra(result_data_String_province_name)
            val cityName = data?.getStringExtra(result_data_String_city_name)
            val regionName = data?.getStringExtra(result_data_String_district_name)
            callback?.invoke(provinceName, cityName, regionName)
        }
    }
}
