/*
 * Runs the pickers that the sale-car publish screen uses, started for result from an empty
 * FragmentActivity: a brand list whose chosen brand feeds the series picker, and a store picker
 * that lists only the signed-in user's stores. Each picker's answer is read by resultOf once the
 * picker finishes.
 */
package com.cp.car

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.cp.car.ui.activity.selectSeries.SelectSeriesActivity
import com.cp.car.ui.activity.selectSeries.SelectSeriesItemViewModel
import com.cp.car.ui.fragment.brandsList.BrandsListFragment
import com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel
import com.cp.car.ui.fragment.dealershipList.ListDealershipFragment
import com.cp.provider.entity.scar.BrandsItemEntity
import com.cp.provider.entity.sellcar.DealershipItemEntity
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The pickers of the sale-car publish screen: brand (A-Z), then series, then one of my 4S stores. */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    private val publish: Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun <T> resultOf(picker: Activity): T {
        // Waits for the picker to close itself, then requires RESULT_OK before reading the extra.
        Await.until { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Every picker returns its choice as one parcelable extra under this key.
        return shadowOf(picker).resultIntent.getParcelableExtra<android.os.Parcelable>("返回的数据 : 对象") as T
    }

    @Test
    fun pickBrandThenSeries() {
        CarRouteHelper.openSelectedBrandsActivityForResult(publish)
        val brands = Flow.next<FragmentActivity>()
        val list = brands.supportFragmentManager.findFragmentById(R.id.containerLayout) as BrandsListFragment
        // The brand list holds other row types too, so the wait and the lookup keep only brand
        // items.
        Await.until { list.viewModel.adapter.allData.any { it is BrandsItemViewModel } }
        val audi = list.viewModel.adapter.allData.filterIsInstance<BrandsItemViewModel>().first { it.entity.name == "奥迪" }
        audi.clickItem.execute()
        val brand = resultOf<BrandsItemEntity>(brands)
        // The chosen brand carries its index letter along with the id the series picker needs.
        assertEquals("A", brand.letter)

        CarRouteHelper.openSelectedSeriesActivityForResult(publish, brand.id)
        val series = Flow.next<SelectSeriesActivity>()
        Await.until { series.viewModel.adapter.allData.any { it is SelectSeriesItemViewModel } }
        series.viewModel.adapter.allData.filterIsInstance<SelectSeriesItemViewModel>().first().clickItem.execute()
        // The first series row is also returned as a BrandsItemEntity.
        assertEquals("奥迪 S1", resultOf<BrandsItemEntity>(series).name)
    }

    @Test
    fun pickOneOfMyStores() {
        val me = Flow.signIn("13912341200")
        Flow.server.store.insert("dealerships", Store.row("userId", me["id"], "name", "Mine 4S", "mainBranch", "BMW", "isApproved", "1"))
        // A store of another user, also approved, which the picker must leave out.
        Flow.server.store.insert("dealerships", Store.row("userId", -1L, "name", "Other 4S", "isApproved", "1"))
        CarRouteHelper.openSelectedDealershipActivityForResult(publish)
        val picker = Flow.next<FragmentActivity>()
        val list = picker.supportFragmentManager.findFragmentById(R.id.containerLayout) as ListDealershipFragment
        Await.until { list.viewModel.adapter.allData.isNotEmpty() }
        assertEquals(listOf("Mine 4S"), list.viewModel.adapter.allData.map { it.entity.name })
        list.viewModel.adapter.allData[0].clickItem.execute()
        // The stored mainBranch value comes back as the entity's businessName.
        assertEquals("BMW", resultOf<DealershipItemEntity>(picker).businessName)
    }
}
