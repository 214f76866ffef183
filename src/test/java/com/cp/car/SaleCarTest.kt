/*
 * Drives the sale-car screens against the stub server. `post` seeds a dealership and a sale-car
 * moment for a signed-in author in `Flow.server.store`. Each test then routes to a screen through
 * ARouter or CarRouteHelper, and uses `Await.until` to poll until the screen's view model holds
 * the stored row. Rows are inserted before navigation because the screens load from the server
 * when they open. The detail test also checks the comment bar and the title-bar menu, then
 * confirms the deletion in the store.
 */
package com.cp.car

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.utils.DensityUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.cp.car.ui.activity.modelSaleCar.ModelSaleCarActivity
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailActivity
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailItemViewModel
import com.cp.car.ui.fragment.saleCarList.SaleCarListFragment
import com.cp.common.ui.publishComment.PublishCommentActivity
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

/** Sale-car posts: the list of all of them, and a post's detail where its author opens the comment input and deletes it. */
@RunWith(RobolectricTestRunner::class)
class SaleCarTest {
    /**
     * Seeds one sale-car moment and returns the inserted row, whose "id" the tests match against
     * adapter entries. width and height set the moment's own picture size, apart from its
     * resource's fixed 720x480, so passing 0 reaches the list's fallback sizing. Each call inserts
     * a new dealership row as well.
     */
    private fun post(author: Map<String, Any>, width: Int = 720, height: Int = 480): Map<String, Any> {
        val s = Flow.server.store
        // An always-true predicate takes whichever carSeries row `find` returns first; the detail
        // test reads that series' name back through `m["seriesId"]`, so it need not know which
        // one.
        val series = s.find("carSeries") { true }
        val store = s.insert("dealerships", Store.row("userId", author["id"], "name", "Star 4S", "mainBranch", "Audi",
                "phone", "020-1", "address", "Guangzhou", "url", "http://example.com", "isApproved", "1"))
        return s.insert("moments", Store.row("userId", author["id"], "title", "Nearly new", "momentsType", "image",
                "resources", listOf(Store.row("url", "files/car.png", "belongToType", "modelCover", "width", 720, "height", 480, "sort", 1)),
                "width", width, "height", height, "isSellCar", "1", "seriesId", series["id"], "storeId", store["id"],
                "carType", "second_hand_car", "price", 12.5, "createTime", System.currentTimeMillis(), "readCount", 0,
                "limitType", "all", "createCity", "", "createArea", ""))
    }

    @Test
    fun allSaleCarsAreListed() {
        val m = post(Flow.signIn("13912341100"))
        ARouter.getInstance().build(CarRouteHelper.SaleCarList.ROUTER_ACTIVITY).navigation()
        val screen = Flow.next<ModelSaleCarActivity>()
        val list = screen.supportFragmentManager.findFragmentById(R.id.containerLayout) as SaleCarListFragment
        // The list loads asynchronously, so this waits for an entry with this post's id; ids are
        // compared as strings because the store's id is turned into a string before the
        // comparison.
        Await.until { list.viewModel.adapter.allData.any { it.entity.id == m["id"].toString() } }
    }

    @Test
    fun aPostWithoutPictureWidthIsListedWithASquarePicture() {
        val author = Flow.signIn("13912341102")
        // `tall` keeps height 480 but has no width, and `sizeless` has neither; both must fall
        // into the same square case.
        val tall = post(author, width = 0)
        val sizeless = post(author, width = 0, height = 0)
        ARouter.getInstance().build(CarRouteHelper.SaleCarList.ROUTER_ACTIVITY).navigation()
        val screen = Flow.next<ModelSaleCarActivity>()
        val list = screen.supportFragmentManager.findFragmentById(R.id.containerLayout) as SaleCarListFragment
        // Both posts must be loaded before the assertions, or the filter below could match fewer
        // items and the `forEach` would check less than intended.
        Await.until { list.viewModel.adapter.allData.count { it.entity.id == tall["id"].toString() || it.entity.id == sizeless["id"].toString() } == 2 }
        // Half the window width after taking off two 2dp gaps, which is one column of a two-column
        // grid. For example, with a 720px window and 2dp as 4px: (720 - 8) / 2 = 356.
        val itemWidth = (DensityUtils.windowsWidth() - DensityUtils.dp2px(2F) * 2) / 2
        list.viewModel.adapter.allData.filter { it.entity.id == tall["id"].toString() || it.entity.id == sizeless["id"].toString() }
                .forEach { assertEquals(itemWidth, it.dataImageHeight.get()) }
    }

    @Test
    fun authorDeletesTheirPostFromItsDetail() {
        val m = post(Flow.signIn("13912341101"))
        CarRouteHelper.SaleCarDetail.openActivity(m["id"].toString())
        val detail = Flow.next<ModelSaleCarDetailActivity>()
        // The first adapter item must be the detail item view model before the cast below can
        // succeed.
        Await.until { detail.viewModel.adapter.allData.firstOrNull() is ModelSaleCarDetailItemViewModel }
        val item = detail.viewModel.adapter.allData.first() as ModelSaleCarDetailItemViewModel
        // The telephone line comes from the dealership row `post` created, and the series line
        // from the series row it picked.
        assertEquals("电话：020-1", item.dataTelephone.get())
        assertEquals("车系：${Flow.server.store.byId("carSeries", m["seriesId"])["name"]}", item.dataSeriesName.get())
        // The comment bar's text lies on the bar, so a tap on it opens the comment input.
        Flow.tap(detail.findViewById<View>(R.id.mboundView4))
        Flow.next<PublishCommentActivity>()

        // The right title view opens a MaterialDialog menu, which Robolectric's ShadowDialog
        // returns as the latest shown dialog.
        detail.getTitleBarRightTitleView().performClick()
        val menu = ShadowDialog.getLatestDialog() as MaterialDialog
        val items = menu.recyclerView
        // The dialog's RecyclerView is measured and laid out by hand at 480x800; without that, no
        // view holders are bound and `findViewHolderForAdapterPosition(1)` returns null.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 480, 800)
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Await.until { detail.isFinishing }
        // The deletion is checked on the server side: the moment's row must be gone from the
        // store.
        assertNull(Flow.server.store.byId("moments", m["id"]))
    }
}
