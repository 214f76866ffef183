/*
 * Covers the dealership management screen end to end against the stub server: adding through
 * AddDealershipActivity, refusing an empty name, listing, editing through the same activity, and
 * deleting after a confirm dialog. A second test checks that rebuilding the list's view does not
 * make one tap open two edit screens. All form input goes through fill, which types five values
 * and submits.
 */
package com.cp.car

import android.app.Activity
import android.widget.EditText
import android.view.View
import com.cp.car.ui.activity.dealershipAdd.AddDealershipActivity
import com.cp.car.ui.activity.dealershipManagement.DealershipManagementActivity
import com.cp.car.ui.fragment.dealershipList.ListDealershipFragment
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.Store

/** My 4S stores: add one (an empty name is refused), see it listed, edit it, delete it. */
@RunWith(RobolectricTestRunner::class)
class DealershipTest {
    private fun fill(screen: Activity, vararg values: String) {
        // Values map by position to name, brand, telephone, address and web; each field is a
        // compound view holding its own editInput, and at least five values are needed.
        listOf(R.id.viewName, R.id.viewBrand, R.id.viewTelephone, R.id.viewAddress, R.id.viewWeb).forEachIndexed { i, id ->
            screen.findViewById<View>(id).findViewById<EditText>(R.id.editInput).setText(values[i])
        }
        screen.findViewById<View>(R.id.textSubmit).performClick()
    }

    @Test
    fun addEditAndDeleteMyStores() {
        val me = Flow.signIn("13912341300")
        CarRouteHelper.openDealershipManagementActivity()
        val manage = Flow.next<DealershipManagementActivity>()
        val list = manage.supportFragmentManager.findFragmentById(R.id.containerLayout) as ListDealershipFragment

        manage.getTitleBarRightTitleView().performClick()
        val add = Flow.next<AddDealershipActivity>()
        fill(add, "", "Audi", "020-1", "Guangzhou", "http://a.example")
        // The empty name stops the submit with this toast, and the add screen stays open for a
        // second try.
        Await.until { ShadowToast.getTextOfLatestToast() == "店名不能为空" }
        Flow.clickAgainLater()
        fill(add, "Star 4S", "Audi", "020-1", "Guangzhou", "http://a.example")
        Await.until { add.isFinishing }
        // Passes the add screen's result back to the management screen, which puts the new store
        // at the top of the list.
        shadowOf(manage).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val stored = Flow.server.store.find("dealerships") { it["userId"] == me["id"] }
        assertEquals("Star 4S", stored["name"])
        assertEquals("Star 4S", list.viewModel.adapter.allData[0].entity.name)

        list.viewModel.onLoadingRefresh.execute()
        // After a reload the first row must be the stored one; ids compare as strings.
        Await.until { list.viewModel.adapter.allData.firstOrNull()?.entity?.id == stored["id"].toString() }
        list.viewModel.adapter.allData[0].clickItem.execute()
        // A tap on a row opens the same add activity, now editing that store.
        val edit = Flow.next<AddDealershipActivity>()
        fill(edit, "Moon 4S", "Audi", "020-2", "Guangzhou", "http://a.example")
        Await.until { edit.isFinishing }
        // The edit changed the phone on the same server row rather than adding a new one.
        assertEquals("020-2", Flow.server.store.byId("dealerships", stored["id"])!!["phone"])

        // A long press asks for confirmation in a dialog, and its positive button deletes the row
        // on the server.
        list.viewModel.adapter.allData[0].longclickItem.execute()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        Await.until { Flow.server.store.byId("dealerships", stored["id"]) == null }
    }

    @Test
    fun aTapOnAStoreOpensOneEditScreenAfterTheListIsShownAgain() {
        val me = Flow.signIn("13912341301")
        Flow.server.store.insert("dealerships", Store.row("userId", me["id"], "name", "Sun 4S", "mainBranch", "Audi",
                "phone", "020-3", "address", "Guangzhou", "url", "http://a.example", "isApproved", "0"))
        CarRouteHelper.openDealershipManagementActivity()
        val manage = Flow.next<DealershipManagementActivity>()
        val list = manage.supportFragmentManager.findFragmentById(R.id.containerLayout) as ListDealershipFragment
        Await.until { list.viewModel.adapter.allData.firstOrNull()?.entity?.name == "Sun 4S" }
        // Leaving the list and coming back to it (as a pager or tab does) builds its view again.
        manage.supportFragmentManager.beginTransaction().detach(list).commitNow()
        manage.supportFragmentManager.beginTransaction().attach(list).commitNow()

        list.viewModel.adapter.allData[0].clickItem.execute()
        // Consumes the one edit screen the tap started, so any second start would still be waiting
        // below.
        Flow.nextIntent()
        ShadowLooper.idleMainLooper()
        // No second activity was started, so the rebuilt view handles the tap only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
