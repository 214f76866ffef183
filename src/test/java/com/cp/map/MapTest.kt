/*
 * Robolectric tests of the map module. The first registers a listener on the shared map service,
 * starts it and waits for a fix. It then opens the location picker and its search screen and
 * counts the rows each one lists. The second feeds a location listener two fixes, the second one
 * blank, and checks that the helper keeps the city from the first.
 */
package com.cp.map

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.base.route.module.MapModuleHelper
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.map.activitys.SearchLocationActivity
import com.cp.map.activitys.SelectedLocationActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location service reports the fixed test position; the picker lists places near it; search finds by name. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Test
    fun locateThenPickANearbyPlaceOrSearchOne() {
        val map = MapModuleHelper.openShareServiceProvider()!!
        var located: com.base.entity.LocationEntity? = null
        // The listener only records the entity. Errors are ignored, so a failed fix shows up as
        // the wait timing out.
        map.register(object : com.base.route.services.MapServiceProvider.LocationListener {
            override fun locationComplete(locationEntity: com.base.entity.LocationEntity?) {
                located = locationEntity
            }

            override fun locationError(message: String) {
            }
        })
        map.start()
        Await.until { located != null }
        // The city is read from the service's kept data, not from the entity the listener
        // received.
        assertEquals("北京", map.getData()!!.city)

        val host = Flow.host()
        // Granted before the picker opens, since the picker lists places near the current
        // position.
        org.robolectric.Shadows.shadowOf(host.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
        MapModuleHelper.openSelectLocationActivity(host)
        val picker = Flow.next<SelectedLocationActivity>()
        val rows = picker.findViewById<VRecyclerView>(R.id.vRecyclerView)
        // One nearby place is expected for the fixed position.
        Await.until { rows.adapter?.count == 1 }
        assertEquals("东方汽车贸易公司", (rows.adapter!!.getItem(0) as com.base.entity.address.SelectedLocationEntity).title)

        picker.findViewById<View>(R.id.textSearch).performClick()
        val search = Flow.next<SearchLocationActivity>()
        // Setting the text alone starts the search; no key is sent, and two places are expected to
        // match.
        search.findViewById<EditText>(R.id.editShearch).setText("汽车")
        val found = search.findViewById<VRecyclerView>(R.id.vRecyclerView)
        Await.until { found.adapter?.count == 2 }
    }

    @Test
    fun aLaterFixWithoutACityLeavesTheKeptLocation() {
        val helper = com.cp.map.helper.LocationHelper()
        val listener = com.cp.map.helper.LocationListenerAdapter(helper)
        // The adapter passes each fix to the helper; the blank second fix must not replace the
        // city the first one set.
        listener.onReceiveLocation(com.baidu.location.LocationClient.fixedPosition())
        listener.onReceiveLocation(com.baidu.location.BDLocation())
        assertEquals("北京", helper.getData()!!.city)
    }
}
