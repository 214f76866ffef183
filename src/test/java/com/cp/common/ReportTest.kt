/*
 * Signs in, opens the report list for "post-7" and waits until the server's five reasons are
 * listed and row 1 is bound. It selects that row and sends the report. The screen must finish and
 * start ReportSuccessActivity, and the user's reports row must name the target and the text of the
 * chosen reason.
 */
package com.cp.common

import android.support.v7.widget.RecyclerView
import android.view.View
import com.cp.common.ui.reportList.ReportListActivity
import com.cp.common.ui.reportSuccess.ReportSuccessActivity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Report a post: pick a reason from the server's list, send it, land on the success page. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @Test
    fun reportAPostThenSeeTheSuccessPage() {
        val me = Flow.signIn("13900000902")
        CommonRouteHelper.openReportActivity("post-7")
        val report = Flow.next<ReportListActivity>()
        val list = report.findViewById<RecyclerView>(R.id.vRecyclerView)
        // A count of five alone does not mean row 1 is bound; its view holder exists only after
        // layout.
        Await.until { list.adapter?.itemCount == 5 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        report.findViewById<View>(R.id.btnSend).performClick()
        Await.until { report.isFinishing }
        // Read after the screen finishes, so the captured start is the success page.
        assertTrue(Flow.nextIntent().component!!.className == ReportSuccessActivity::class.java.name)
        val row = Flow.server.store.find("reports") { it["userId"] == me["id"] }!!
        assertEquals("post-7", row["targetId"])
        // This is the text of row 1 in the server's list, so reordering that list changes the
        // expected value.
        assertEquals("色情低俗", row["content"])
    }
}
