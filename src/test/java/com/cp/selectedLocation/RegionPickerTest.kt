package com.cp.selectedLocation

import android.app.Activity
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.provider.route.moduleHelper.SelectorLocationRouteHelper
import com.cp.selectedLocation.activitys.SelectLocation1Activity
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Province -> city -> district from the bundled region list; the choice comes back to the first screen's caller. */
@RunWith(RobolectricTestRunner::class)
class RegionPickerTest {
    private fun clickRow(activity: Activity, title: String) {
        val rows = activity.findViewById<VRecyclerView>(R.id.vRecyclerView)
        Await.until { (0 until (rows.adapter?.count ?: 0)).any { (rows.adapter!!.getItem(it) as com.cp.selectedLocation.entity.SelectedLocationItemEntity).title == title } }
        val index = (0 until rows.adapter!!.count).first { (rows.adapter!!.getItem(it) as com.cp.selectedLocation.entity.SelectedLocationItemEntity).title == title }
        val position = index + rows.adapter!!.headerCount
        Await.until { rows.recyclerView.findViewHolderForAdapterPosition(position) != null }
        rows.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pickProvinceCityAndDistrict() {
        val host = Flow.host()
        shadowOf(host.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
        SelectorLocationRouteHelper.openSelectorActivityForResult(host)
        val province = Flow.next<SelectLocation1Activity>()
        clickRow(province, "广东")
        val city = Flow.next<Activity>()
        clickRow(city, "深圳")
        val district = Flow.next<Activity>()
        clickRow(district, "南山")
        Await.until { province.isFinishing }
        val result = shadowOf(province).resultIntent
        assertEquals("广东", result.getStringExtra("result_data_String_province_name"))
        assertEquals("深圳", result.getStringExtra("result_data_String_city_name"))
        assertEquals("南山", result.getStringExtra("result_data_String_district_name"))
    }
}
