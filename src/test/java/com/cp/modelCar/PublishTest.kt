package com.cp.modelCar

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import com.base.route.module.ModelCarModuleHelper
import com.cp.modelCar.ModelCarTesting.homeTab
import com.cp.provider.entity.scar.BrandsItemEntity
import com.cp.provider.entity.sellcar.DealershipItemEntity
import com.cp.provider.route.moduleHelper.CarRouteHelper
import stubserver.Store
import com.cp.testing.Flow.signIn
import com.cp.testing.Flow.signOut
import com.cp.testing.Flow.next
import com.cp.modelCar.ModelCarTesting.shows
import com.cp.modelCar.ModelCarTesting.store
import com.cp.modelCar.ui.dynamic.list.DynamicListFragment
import com.cp.modelCar.ui.publish.dynamic.imagePublish.PublishImageActivity
import com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish.PublishSaleCarImageActivity
import com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoActivity
import com.cp.testing.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Publishing from the tab: the publish menu, a video post, the sale-car screens. */
@RunWith(RobolectricTestRunner::class)
class PublishTest {
    @Before
    fun loggedOut() = signOut()

    /** The tab's publish button, then the entry of its menu with this id. */
    private fun publishMenu(entry: Int): FragmentActivity {
        val tab = homeTab()
        val button = tab.view!!.findViewById<View>(R.id.ibChoicePublish)
        Await.until { button.hasOnClickListeners() }
        button.performClick()
        var menu: View? = null
        Await.until { menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView; menu != null }
        menu!!.findViewById<View>(entry).performClick()
        return tab.activity!!
    }

    @Test
    fun videoPostNeedsACaptionAndIsThenStoredWithItsUploads() {
        val me = signIn("13900000401")
        ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(
                mediaFile("poster.png").path, mediaFile("cover.png").path, mediaFile("clip.mp4").path)
        val screen = next<PublishVideoActivity>()
        pickPlace(screen)

        screen.onClickTitleBarRight(View(screen))
        Await.until { ShadowToast.getTextOfLatestToast() == "内容必须输入噢" }
        assertNull(store.find("moments") { it["userId"] == me["id"] })

        screen.findViewById<EditText>(R.id.editContent).setText("a clip from the show")
        screen.onClickTitleBarRight(View(screen))
        Await.until { store.find("moments") { it["userId"] == me["id"] } != null }
        val post = store.find("moments") { it["userId"] == me["id"] }
        assertEquals("a clip from the show", post["title"])
        assertEquals("video", post["momentsType"])
        assertEquals("广州市", post["createCity"])
        @Suppress("UNCHECKED_CAST")
        val kinds = (post["resources"] as List<Map<String, Any?>>).map { it["belongToType"] }
        assertEquals(listOf("modelPoster", "modelCover", "modelSrc"), kinds)
        Await.until { screen.isFinishing }
    }

    @Test
    fun picturePostFromThePublishMenuWantsACaptionThenAppearsInTheFeed() {
        val me = signIn("13900000411")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        publishMenu(R.id.textPublishImage)
        val screen = next<PublishImageActivity>()
        pickPlace(screen)
        tapItem(screen.findViewById(R.id.recyclerView), 0)
        pickFiles(screen, mediaFile("car.png"))

        screen.onClickTitleBarRight(View(screen))
        Await.until { ShadowToast.getTextOfLatestToast() == "内容必须输入噢" }
        assertNull(store.find("moments") { it["userId"] == me["id"] })

        screen.findViewById<EditText>(R.id.editContent).setText("my car at the show")
        screen.onClickTitleBarRight(View(screen))
        Await.until { store.find("moments") { it["userId"] == me["id"] } != null }
        val post = store.find("moments") { it["userId"] == me["id"] }
        assertEquals("picture", post["momentsType"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("modelCover", (post["resources"] as List<Map<String, Any?>>).single()["belongToType"])
        Await.until { screen.isFinishing }

        val tab = homeTab()
        Await.until {
            ModelCarTesting.all(tab.childFragmentManager.fragments).filterIsInstance<DynamicListFragment>().firstOrNull()
                    ?.viewModel?.adapter?.getAllData()?.any { it.entity.title == "my car at the show" } == true
        }
    }

    @Test
    fun businessAccountSellsACarWithBrandSeriesStoreAndPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val me = signIn("13900000421", type = "business")
        val host = publishMenu(R.id.textPublishShop)
        var sheet: DialogFragment? = null
        Await.until { sheet = ModelCarTesting.all(host.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().firstOrNull(); sheet?.view != null }
        sheet!!.view!!.findViewById<View>(R.id.textPublishImage).performClick()
        val screen = next<PublishSaleCarImageActivity>()
        assertTrue(shows(screen.window.decorView, "请选择品牌"))
        // The form checks come first: without a brand nothing is sent.
        screen.findViewById<EditText>(R.id.editContent).setText("for sale")
        screen.onClickTitleBarRight(View(screen))
        Await.until { ShadowToast.getTextOfLatestToast() == "请选择品牌" }

        // Brand, series and 4S store as the car pickers answer (request codes and keys are CarRouteHelper's).
        val series = store.find("carSeries") { it["brandName"] == "奥迪" }
        val dealer = store.insert("dealerships", Store.row("userId", me["id"], "name", "星辉奥迪4S店", "phone", "020-1", "address", "广州"))
        val key = CarRouteHelper.SELECT_BRANDS_RESULT_DATA
        shadowOf(screen).callOnActivityResult(108, Activity.RESULT_OK, Intent().putExtra(key, BrandsItemEntity(id = series["brandId"].toString(), name = "奥迪")))
        shadowOf(screen).callOnActivityResult(109, Activity.RESULT_OK, Intent().putExtra(key, BrandsItemEntity(id = series["id"].toString(), name = series["name"].toString())))
        shadowOf(screen).callOnActivityResult(110, Activity.RESULT_OK, Intent().putExtra(CarRouteHelper.SELECT_DEALERSHIP_RESULT_DATA,
                DealershipItemEntity(id = dealer["id"].toString(), name = "星辉奥迪4S店")))
        screen.findViewById<EditText>(R.id.modelCarEdittext).setText("25")
        pickPlace(screen)
        tapItem(screen.findViewById(R.id.recyclerView), 0)
        pickFiles(screen, mediaFile("sale.png"))
        screen.onClickTitleBarRight(View(screen))
        Await.until { store.find("moments") { it["userId"] == me["id"] } != null }
        val post = store.find("moments") { it["userId"] == me["id"] }
        assertEquals("1", post["isSellCar"])
        assertEquals(series["id"].toString(), post["seriesId"])
        assertEquals(dealer["id"].toString(), post["storeId"])
        assertEquals(25.0, post["price"])
    }

    @Test
    fun otherAccountsAreAskedToApplyAsADealer() {
        signIn("13900000431")
        publishMenu(R.id.textPublishShop)
        Await.until { ShadowDialog.getLatestDialog() != null }
        assertTrue(shows(ShadowDialog.getLatestDialog().window!!.decorView, "你不是商家"))
    }
}
