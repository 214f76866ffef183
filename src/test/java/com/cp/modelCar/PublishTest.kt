/*
 * Tests publishing flows that start from the tab's publish button or from ModelCarModuleHelper: a
 * video post, a picture post with a place and a mention, a sale-car post by a business account,
 * and the dialog other accounts get instead. Screens opened for a result are driven by hand: the
 * intent comes from Flow.nextIntent, the screen is started with Flow.start, a row is tapped, and
 * Flow.deliverResult hands the answer back to the publishing screen. Each publish is first tried
 * without required input, to check that only a toast appears and no moments row is stored. It is
 * then completed and checked against the stored row and the feed.
 */
package com.cp.modelCar

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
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
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.testing.Flow
import com.cp.common.ui.selectorAitiAndLabel.SelectedUserAndLabelActivity
import com.cp.map.activitys.SelectedLocationActivity
import com.cp.modelCar.ui.dynamic.dynamicDetail.DynamicDetailActivity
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
    /**
     * Every test starts signed out, so its own signIn decides the publishing account.
     */
    @Before
    fun loggedOut() = signOut()

    /** The tab's publish button, then the entry of its menu with this id. */
    private fun publishMenu(entry: Int): FragmentActivity {
        // Each call hosts a new tab; the activity returned is that tab's host, not the screen the
        // menu entry opens.
        val tab = homeTab()
        val button = tab.view!!.findViewById<View>(R.id.ibChoicePublish)
        // The button's click listener is attached after the view exists, so the click waits for
        // it.
        Await.until { button.hasOnClickListeners() }
        button.performClick()
        var menu: View? = null
        // The menu is a PopupWindow; Robolectric's application shadow keeps the latest one shown,
        // and its content view holds the entries.
        Await.until { menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView; menu != null }
        menu!!.findViewById<View>(entry).performClick()
        return tab.activity!!
    }

    @Test
    fun videoPostNeedsACaptionAndIsThenStoredWithItsUploads() {
        val me = signIn("13900000401")
        // Three files are passed as poster, cover and clip, in that order; the stored resources
        // below follow the same order.
        ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(
                mediaFile("poster.png").path, mediaFile("cover.png").path, mediaFile("clip.mp4").path)
        val screen = next<PublishVideoActivity>()
        // The place is supplied before publishing and ends up as the post's createCity.
        pickPlace(screen)

        // First attempt with no caption: only a toast, and no moments row for this user.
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
        // One resource per file, with kinds in the order poster, cover, clip, as passed to
        // openVideoActivityForRecord.
        assertEquals(listOf("modelPoster", "modelCover", "modelSrc"), kinds)
        Await.until { screen.isFinishing }
    }

    @Test
    fun picturePostWithTwoPicturesAMentionAndAPickedPlaceAppearsInTheFeedAndItsDetail() {
        val me = signIn("13900000411")
        // Granted up front so the pickers and location lookups go ahead without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = publishMenu(R.id.textPublishImage)
        // The main screen starts locating the user when it opens.
        com.base.route.module.MapModuleHelper.openShareServiceProvider()!!.startLocation(main)
        val screen = next<PublishImageActivity>()
        // The place: the location row opens the map picker, which offers the places near the user.
        screen.findViewById<View>(R.id.textCreateLocation).performClick()
        // The map picker is started by hand from the captured intent, its first place is tapped,
        // and its answer is delivered to the publish screen.
        val place = Flow.nextIntent()
        val places = Flow.start<SelectedLocationActivity>(place)
        tapItem(places.findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView, 0)
        Flow.deliverResult(places, screen, place)
        Await.until { shows(screen.window.decorView, "东方汽车贸易公司") }
        // Position 0 of the picture list opens the picker that pickFiles answers with the two
        // files.
        tapItem(screen.findViewById(R.id.recyclerView), 0)
        pickFiles(screen, mediaFile("car.png"), mediaFile("car2.png"))

        screen.onClickTitleBarRight(View(screen))
        // Pictures and place alone are not enough; a caption is still required before anything is
        // stored.
        Await.until { ShadowToast.getTextOfLatestToast() == "内容必须输入噢" }
        assertNull(store.find("moments") { it["userId"] == me["id"] })

        // The text keeps a trailing space; the mention is appended after it, as the stored title
        // below shows.
        screen.findViewById<EditText>(R.id.editContent).setText("my two pictures #show# ")
        screen.findViewById<View>(R.id.imageAiti).performClick()
        val mention = Flow.nextIntent()
        val users = Flow.start<SelectedUserAndLabelActivity>(mention)
        val found = users.findViewById<VRecyclerView>(R.id.vRecyclerView)
        // The screen first lists everyone; a user searches once that list shows (a later answer would replace the search's).
        Await.until { (found.adapter?.count ?: 0) > 1 }
        // Setting the text alone does not search; the Enter key event starts the search.
        users.findViewById<EditText>(R.id.editShearch).apply {
            setText("小雅")
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        // Exactly one result, and its first row shows the searched name, so the tap below picks
        // the right user.
        Await.until { found.adapter?.count == 1 && shows(found.recyclerView.findViewHolderForAdapterPosition(0)?.itemView, "小雅") }
        found.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Flow.deliverResult(users, screen, mention)
        screen.onClickTitleBarRight(View(screen))
        Await.until { store.find("moments") { it["userId"] == me["id"] } != null }
        val post = store.find("moments") { it["userId"] == me["id"] }
        // The stored title is the typed text with the chosen user's mention appended.
        assertEquals("my two pictures #show# @小雅", post["title"])
        assertEquals("picture", post["momentsType"])
        // The picked place's name is stored as createArea.
        assertEquals("东方汽车贸易公司", post["createArea"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("modelCover", "modelCover"), (post["resources"] as List<Map<String, Any?>>).map { it["belongToType"] })
        Await.until { screen.isFinishing }

        val tab = homeTab()
        var latest: DynamicListFragment? = null
        // A new tab is hosted, and the wait lasts until its first list holds the new post.
        Await.until {
            latest = ModelCarTesting.all(tab.childFragmentManager.fragments).filterIsInstance<DynamicListFragment>().firstOrNull()
            latest?.viewModel?.adapter?.getAllData()?.any { it.entity.title == post["title"] } == true
        }
        // The post's adapter index is used as the position in the list that getNestedScrollView
        // returns.
        tapItem(latest!!.getNestedScrollView(), latest!!.viewModel.adapter.getAllData().indexOfFirst { it.entity.title == post["title"] })
        val detail = next<DynamicDetailActivity>()
        Await.until { shows(detail.findViewById(R.id.recyclerView), "my two pictures") }
    }

    @Test
    fun businessAccountSellsACarWithBrandSeriesStoreAndPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // The business type is what lets the shop entry open the sheet; the last test shows what
        // other accounts get.
        val me = signIn("13900000421", type = "business")
        val host = publishMenu(R.id.textPublishShop)
        var sheet: DialogFragment? = null
        // The sheet is a DialogFragment found anywhere in the host's fragment tree, ready once it
        // has a view.
        Await.until { sheet = ModelCarTesting.all(host.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().firstOrNull(); sheet?.view != null }
        sheet!!.view!!.findViewById<View>(R.id.textPublishImage).performClick()
        val screen = next<PublishSaleCarImageActivity>()
        // Before a brand is chosen, the form shows its prompt text.
        assertTrue(shows(screen.window.decorView, "请选择品牌"))
        // The form checks come first: without a brand nothing is sent.
        screen.findViewById<EditText>(R.id.editContent).setText("for sale")
        screen.onClickTitleBarRight(View(screen))
        Await.until { ShadowToast.getTextOfLatestToast() == "请选择品牌" }

        // Brand, series and 4S store: each row of the form opens its picker, where a tap on a shown row answers.
        val series = store.find("carSeries") { it["name"] == "奥迪 S1" }
        // The dealership belongs to this user, so the store picker can list it.
        val dealer = store.insert("dealerships", Store.row("userId", me["id"], "name", "星辉奥迪4S店", "phone", "020-1", "address", "广州"))
        // The form's rows are the children of the header's first child, in the order brand,
        // series, store.
        val form = screen.findViewById<ViewGroup>(R.id.layoutControlHeader).getChildAt(0) as ViewGroup
        // Clicking a form row starts a picker for a result. The picker is built from the captured
        // intent, and the bound child showing the wanted text is found. The click waits for the
        // picker to finish, the result goes back to the form, and the helper waits until the row
        // shows the choice.
        fun pick(row: Int, shown: String) {
            form.getChildAt(row).performClick()
            val request = Flow.nextIntent()
            val picker = Flow.start<Activity>(request)
            val list = ModelCarTesting.recyclerIn(picker.window.decorView)
            var item: View? = null
            Await.until { item = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, shown) }; item != null }
            // The picker's list must have a laid-out height, not only bound children.
            assertTrue(list.height > 0)
            item!!.performClick()
            Await.until { picker.isFinishing }
            Flow.deliverResult(picker, screen, request)
            Await.until { shows(form.getChildAt(row), shown) }
        }
        // Picked in form order: brand, then series, then store, each finished before the next
        // starts.
        pick(0, "奥迪")
        pick(1, "奥迪 S1")
        pick(2, "星辉奥迪4S店")
        // Typed as "25"; it is stored as the Double 25.0 and shown in the feed with two decimals.
        screen.findViewById<EditText>(R.id.modelCarEdittext).setText("25")
        pickPlace(screen)
        tapItem(screen.findViewById(R.id.recyclerView), 0)
        pickFiles(screen, mediaFile("sale.png"))
        screen.onClickTitleBarRight(View(screen))
        Await.until { store.find("moments") { it["userId"] == me["id"] } != null }
        val post = store.find("moments") { it["userId"] == me["id"] }
        // isSellCar and the ids are stored as strings, and the price as a Double.
        assertEquals("1", post["isSellCar"])
        assertEquals(series["id"].toString(), post["seriesId"])
        assertEquals(dealer["id"].toString(), post["storeId"])
        assertEquals(25.0, post["price"])
        Await.until { screen.isFinishing }

        // In the feed the sale-car post shows its brand, series and price; an ordinary post shows none of them.
        ModelCarTesting.post(me, "an ordinary post")
        val tab = homeTab()
        // Relays the tab's list on each call and returns the bound child whose texts contain the
        // title, or null if none is bound yet.
        fun item(title: String): View? {
            val list = ModelCarTesting.all(tab.childFragmentManager.fragments).filterIsInstance<DynamicListFragment>().firstOrNull()?.getNestedScrollView()
            list?.let { ModelCarTesting.relayout(it) }
            return list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { shows(it, title) } }
        }
        Await.until { item("for sale") != null && item("an ordinary post") != null }
        val sale = item("for sale")!!
        // containsAll compares whole texts, so each label and value must be one TextView's full
        // text.
        assertTrue(ModelCarTesting.texts(sale).containsAll(listOf("品牌：奥迪", "车系：奥迪 S1", "25.00万")))
        assertEquals(View.VISIBLE, sale.findViewById<View>(R.id.textBrand).visibility)
        assertEquals(View.GONE, item("an ordinary post")!!.findViewById<View>(R.id.textBrand).visibility)
    }

    @Test
    fun otherAccountsAreAskedToApplyAsADealer() {
        signIn("13900000431")
        publishMenu(R.id.textPublishShop)
        // For an account without the business type, the shop entry shows a dialog instead of the
        // sheet.
        Await.until { ShadowDialog.getLatestDialog() != null }
        assertTrue(shows(ShadowDialog.getLatestDialog().window!!.decorView, "你不是商家"))
    }
}
