/*
 * Drives one gift-order journey end to end under Robolectric. A gift order row and a default
 * address are written straight into the test server's store, then the order list, the order's
 * detail and the address picker are opened in turn, and the outcome is read back from the store.
 * The order of steps matters: the picker's result is delivered to the detail screen before its pay
 * button is tapped, and the receiver is only awaited on the server after that tap.
 */
package com.cp.gift

import android.view.View
import android.widget.TextView
import com.base.route.module.GiftModuleHelper
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.address.activitys.AddressListActivity
import com.cp.gift.activitys.GiftOrderDetailActivity
import com.cp.gift.activitys.MyGiftOrderListActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** My gift orders, an order's detail, and giving it a shipping address picked from my addresses. */
@RunWith(RobolectricTestRunner::class)
class GiftOrderTest {
    @Test
    fun pickAnAddressForAWonGift() {
        val me = Flow.signIn("13900000906")
        // The row starts with orderStatus 1, and the last assertion expects the journey to leave
        // it at 2.
        val order = Flow.server.store.insert("giftOrders", Store.row("userId", me["id"], "productName", "车模", "productFrom", "抽奖",
                "orderFrom", 1, "orderStatus", 1, "createTime", 0L, "cutOfDate", 0L))
        Flow.server.store.insert("addresses", Store.row("userid", me["id"], "name", "王五", "telphone", "13700000000",
                "province", "浙江省", "city", "杭州市", "area", "西湖区", "address", "西湖路1号", "isdefault", true))
        GiftModuleHelper.openMyGiftOrderListActivity()
        val orders = Flow.next<MyGiftOrderListActivity>()
        val list = orders.findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView
        // Rows appear only once the list's load completes, so the holder at position 0 is polled
        // until it exists.
        Await.until { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("车模", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text1).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Flow.next<GiftOrderDetailActivity>()
        Await.until { detail.findViewById<View>(R.id.layoutAddressDataInfo) != null }
        detail.findViewById<View>(R.id.layoutAddress).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        val pickIntent = Flow.nextIntent()
        val addresses = Flow.start<AddressListActivity>(pickIntent)
        val rows = addresses.findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView
        Await.until { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Hands the picker's result back to the detail screen that asked for it; the receiver
        // awaited below is the name of the address picked here.
        Flow.deliverResult(addresses, detail, pickIntent)
        detail.findViewById<View>(R.id.btnPay).performClick()
        Await.until { Flow.server.store.byId("giftOrders", order["id"])!!["receiver"] == "王五" }
        assertEquals(2, Flow.server.store.byId("giftOrders", order["id"])!!["orderStatus"])
    }
}
