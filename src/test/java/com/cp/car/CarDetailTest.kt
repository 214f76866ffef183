/*
 * Opens a car series detail through CarRouteHelper with the first series in the stub store, waits
 * until the view model's dataState reaches the value polled for, then checks the header text, that
 * at least two tabs exist, and that a browse row for this user and series was written.
 */
package com.cp.car

import android.support.design.widget.TabLayout
import android.widget.TextView
import com.cp.car.ui.activity.carDetail.CarDetailActivity
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A car series opened by route: its first style in the header, photo and parameter tabs, kept in the history. */
@RunWith(RobolectricTestRunner::class)
class CarDetailTest {
    @Test
    fun seriesDetailShowsStyleAndTabs() {
        val me = Flow.signIn("13912341000")
        val series = Flow.server.store.find("carSeries") { true }
        CarRouteHelper.openCarDetailActivity(series["id"].toString())
        val detail = Flow.next<CarDetailActivity>()
        Await.until { detail.viewModel.dataState.get() == 3 }
        assertEquals("${series["name"]} 2026款 标准型", detail.findViewById<TextView>(R.id.textBrand).text.toString())
        assertTrue(detail.findViewById<TabLayout>(R.id.tabLayout).tabCount >= 2)
        // Opening the detail alone is enough to create this browse row on the server.
        assertNotNull(Flow.server.store.find("carBrowses") { it["userId"] == me["id"] && it["targetId"] == series["id"] })
    }
}
