/*
 * Signs in with 25 coins, opens the reward sheet for "post-2" and registers a callback that
 * records the paid amount, with -1 meaning not yet paid. The test picks the gift at position 1 on
 * the first page and taps pay. The callback must then report 10, the user row must keep 15.0
 * coins, and a reward row must store "r2".
 */
package com.cp.common

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reward a post's author: the sheet shows the gifts and the balance; paying takes the gift's price in coins. */
@RunWith(RobolectricTestRunner::class)
class RewardTest {
    @Test
    fun rewardAnAuthorWithCoins() {
        val me = Flow.signIn("13900000904", coins = 25.0)
        val host = Flow.host()
        val sheet = CommonRouteHelper.getRewardFragment("post-2")!!
        var paid = -1
        // Registered before the sheet is shown, so it is in place before any tap.
        CommonRouteHelper.callbackForRewardFragment(sheet) { paid = it }
        sheet.show(host.supportFragmentManager, "reward")
        val pager = { sheet.dialog!!.findViewById<ViewPager>(R.id.viewPager) }
        // `findViewById` on the pager returns the first RecyclerView among its created pages,
        // which is where position 1 is tapped.
        Await.until { pager().findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(1) != null }
        pager().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.dialog!!.findViewById<View>(R.id.textPay).performClick()
        Await.until { paid != -1 }
        assertEquals(10, paid)
        // 25 - 10 = 15, compared as a Double because the coins were given as 25.0.
        assertEquals(15.0, Flow.server.store.userById(me["id"])["currencyCount"])
        assertEquals("r2", Flow.server.store.find("rewards") { it["userId"] == me["id"] }!!["rewardId"])
    }
}
