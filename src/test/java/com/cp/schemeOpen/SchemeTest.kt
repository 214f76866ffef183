/*
 * Resolves a wkroute link through the package manager to check that exactly one activity,
 * SchemeFilterActivity, declares it. The test then starts that activity with the link and expects
 * it to start the recharge screen named by the link's path.
 */
package com.cp.schemeOpen

import android.content.Intent
import android.net.Uri
import com.cp.pay.ui.recharge.RechargeActivity
import com.cp.schemeOpen.ui.activity.SchemeFilterActivity
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A wkroute:// link reaches the scheme screen through its intent filter and opens the route it names. */
@RunWith(RobolectricTestRunner::class)
class SchemeTest {
    @Test
    fun aLinkOpensTheRouteItNames() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("wkroute://www.newsapp.example/pay/recharge"))
        val handlers = shadowOf(RuntimeEnvironment.getApplication().packageManager).let {
            RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0)
        }
        // single fails if no activity matches the link or more than one does.
        assertEquals(SchemeFilterActivity::class.java.name, handlers.single().activityInfo.name)
        // setClassName makes the start explicit while the intent keeps the link as its data for
        // the screen to read.
        Flow.start<SchemeFilterActivity>(link.setClassName(RuntimeEnvironment.getApplication(), handlers.single().activityInfo.name))
        assertEquals(RechargeActivity::class.java.name, Flow.nextIntent().component!!.className)
    }
}
