/*
 * Recharges coins through the pay screens and checks that nothing is credited until the server
 * receives Alipay's paid notice. The test signs in with 5 coins, picks the first package and pays.
 * It then waits for the order row and for the toast that ends the Alipay step. Finally it posts
 * the notice itself and reads the first row of the coin history.
 */
package com.cp.pay

import android.widget.TextView
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.pay.ui.myCurrency.MyCurrencyDetailActivity
import com.cp.pay.ui.pay.PayActivity
import com.cp.pay.ui.recharge.RechargeActivity
import com.cp.provider.route.moduleHelper.PayRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** Recharge: pick a package, pay through Alipay. Alipay can't complete here, so the order stays unpaid and no
 *  coins come; only Alipay's paid notice (sent here by the test) adds them, and the coin history shows it. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    @Test
    fun rechargeStaysUnpaidUntilAlipaySaysPaid() {
        val me = Flow.signIn("13900000907", coins = 5.0)
        PayRouteHelper.openRechargeActivity()
        val recharge = Flow.next<RechargeActivity>()
        val list = recharge.findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView
        // Packages load from the server, so the first row must be laid out before its pay button
        // can be clicked.
        Await.until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btnPay).performClick()
        val pay = Flow.next<PayActivity>()
        pay.findViewById<TextView>(R.id.btnPay).performClick()
        // The order is created on the server before the Alipay step, so its row appears even
        // though payment never completes.
        Await.until { Flow.server.store.find("payOrders") { it["userId"] == me["id"] } != null }
        // The toast marks that the Alipay step ended without payment; only then are the order and
        // balance read.
        Await.until { ShadowToast.getTextOfLatestToast() == "未安装支付宝" }
        val order = Flow.server.store.find("payOrders") { it["userId"] == me["id"] }!!
        assertEquals("WAIT_BUYER_PAY", order["status"])
        // The order is still waiting for the buyer, and the balance is still the 5 coins given at
        // sign-in.
        assertEquals(5.0, Flow.server.store.userById(me["id"])["currencyCount"])

        // Posts a form-encoded notice to the server's Alipay notify endpoint, with the order id as
        // out_trade_no and TRADE_SUCCESS as the status. Response code 200 means the server
        // accepted it.
        val notice = java.net.URL(Flow.server.baseUrl() + "pay/alipay/notify").openConnection() as java.net.HttpURLConnection
        notice.requestMethod = "POST"
        notice.doOutput = true
        notice.outputStream.use { it.write("out_trade_no=${order["id"]}&trade_status=TRADE_SUCCESS".toByteArray()) }
        assertEquals(200, notice.responseCode)

        PayRouteHelper.openCurrencyActivity()
        val history = Flow.next<MyCurrencyDetailActivity>().findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView
        Await.until { history.findViewHolderForAdapterPosition(0) != null }
        val row = history.findViewHolderForAdapterPosition(0)!!.itemView
        // The newest history row is the recharge. Title and amount are joined with a space, so a
        // credit of 60 reads as 充值 +60.00.
        assertEquals("充值 +60.00", row.findViewById<TextView>(R.id.textTitle).text.toString() + " " + row.findViewById<TextView>(R.id.textNumber).text)
    }
}
