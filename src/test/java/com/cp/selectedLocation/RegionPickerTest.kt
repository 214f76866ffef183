/*
 * Goes from the signed-in user's own home page to the profile editor and through the three region
 * screens, picking province, city and district by title. It then hands the first screen's result
 * to the editor and checks that the three names were saved on the user's server row.
 */
package com.cp.selectedLocation

import android.app.Activity
import android.view.View
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.selectedLocation.activitys.SelectLocation1Activity
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.user.ui.userHomePage.UserHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Own home -> edit -> 所在地: province -> city -> district from the bundled region list, stored on the profile. */
@RunWith(RobolectricTestRunner::class)
class RegionPickerTest {
    /**
     * Clicks the row with the given title. It first waits until the adapter's data holds that
     * title, then adds the header count to the data index to get the adapter position. For
     * example, item 4 behind one header is position 5. That position is scrolled to and waited
     * for, because only laid-out rows have a view holder.
     */
    private fun clickRow(activity: Activity, title: String) {
        val rows = activity.findViewById<VRecyclerView>(R.id.vRecyclerView)
        Await.until { (0 until (rows.adapter?.count ?: 0)).any { (rows.adapter!!.getItem(it) as com.cp.selectedLocation.entity.SelectedLocationItemEntity).title == title } }
        val index = (0 until rows.adapter!!.count).first { (rows.adapter!!.getItem(it) as com.cp.selectedLocation.entity.SelectedLocationItemEntity).title == title }
        val position = index + rows.adapter!!.headerCount
        rows.recyclerView.scrollToPosition(position)
        Await.until { rows.recyclerView.findViewHolderForAdapterPosition(position) != null }
        rows.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pickProvinceCityAndDistrictForTheProfile() {
        val me = Flow.signIn("13912340310")
        UserRouteHelper.openUserHomeActivityById(me["id"].toString())
        val home = Flow.next<UserHomePageActivity>()
        // The toolbar icon is clicked only after the view model's data state reaches 3.
        Await.until { home.viewModel.dataState.get() == 3 }
        home.findViewById<View>(com.cp.user.R.id.imageToolbarRightIcon).performClick()
        val edit = Flow.next<Activity>()
        // Location permissions are granted on the editor before the address row is clicked.
        shadowOf(edit.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
        edit.findViewById<View>(com.cp.user.R.id.hvAddress).performClick()
        val request = Flow.nextIntent()
        // The province screen is started by hand from the editor's request. The city and district
        // screens are started by the screen before them, so next picks them up.
        val province = Flow.start<SelectLocation1Activity>(request)
        clickRow(province, "四川")
        val city = Flow.next<Activity>()
        clickRow(city, "成都")
        val district = Flow.next<Activity>()
        clickRow(district, "武侯区")
        // Picking a district makes the chain finish back to the province screen. Once that screen
        // is finishing, its result is ready to deliver to the editor.
        Await.until { province.isFinishing }
        Flow.deliverResult(province, edit, request)
        // The editor saves the picked names to the server. The district is awaited first, then
        // province and city are checked.
        Await.until { Flow.server.store.userById(me["id"])!!["createArea"] == "武侯区" }
        assertEquals("四川", Flow.server.store.userById(me["id"])!!["createProvince"])
        assertEquals("成都", Flow.server.store.userById(me["id"])!!["createCity"])
    }
}
