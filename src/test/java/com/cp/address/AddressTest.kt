/*
 * Walks the address flow through the screens: one seeded address for the signed-in user shows in
 * the list, the add screen fills its region from a returned picker result, the server store proves
 * what was saved, and picking a row returns that entity to the caller.
 */
package com.cp.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.base.entity.AddressItemEntity
import com.base.route.module.AddressModuleHelper
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.address.activitys.AddressListActivity
import com.cp.address.activitys.PublishAddressActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** Shipping addresses: the list, adding one (a missing phone is refused), and picking one for the caller. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @Test
    fun addAnAddressThenPickOne() {
        val me = Flow.signIn("13900000901")
        Flow.server.store.insert("addresses", Store.row("userid", me["id"], "name", "张三", "telphone", "13900000000",
                "province", "北京市", "city", "北京市", "area", "东城区", "address", "东长安街1号", "isdefault", true))
        val host = Flow.host()
        AddressModuleHelper.openSelectAddressActivity(host, 7)
        val list = Flow.next<AddressListActivity>()
        val recycler = list.findViewById<VRecyclerView>(R.id.vRecyclerView)
        // Waits for the list to load the seeded row, which belongs to the user from signIn.
        Await.until { recycler.adapter?.count == 1 }

        list.findViewById<View>(R.id.btnAdd).performClick()
        val publishIntent = Flow.nextIntent()
        val publish = Flow.start<PublishAddressActivity>(publishIntent)
        publish.findViewById<EditText>(R.id.editUserName).setText("李四")
        publish.findViewById<EditText>(R.id.editAddressDetail).setText("天河路208号")
        shadowOf(publish.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Tapping the region row starts another activity; its intent is answered directly with
        // province, city and district extras.
        publish.findViewById<View>(R.id.layoutAddressInfo).performClick()
        shadowOf(publish).receiveResult(Flow.nextIntent(), Activity.RESULT_OK, Intent()
                .putExtra("result_data_String_province_name", "广东省")
                .putExtra("result_data_String_city_name", "广州市")
                .putExtra("result_data_String_district_name", "天河区"))
        publish.getTitleBarRightTitleView()!!.performClick()
        // With no phone the submit stops at this toast and nothing reaches the server.
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(Flow.server.store.find("addresses") { it["name"] == "李四" })

        publish.findViewById<EditText>(R.id.editPhone).setText("13800000000")
        publish.getTitleBarRightTitleView()!!.performClick()
        Await.until { publish.isFinishing }
        // The stored city is the one from the answered picker result, not typed text.
        assertEquals("广州市", Flow.server.store.find("addresses") { it["name"] == "李四" }!!["city"])

        // Hands the publish screen's result back to the list, which then loads again and shows
        // both addresses.
        Flow.deliverResult(publish, list, publishIntent)
        Await.until { recycler.adapter?.count == 2 }
        recycler.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row at position 0 is the seeded address, and the list screen returns its entity as
        // its own result.
        assertEquals("张三", shadowOf(list).resultIntent.getParcelableExtra<AddressItemEntity>("activity_select_address_result_Entity").name)
    }
}
