/*
 * Robolectric tests that open the entrance grid's link screens from the model-car tab and check
 * what those screens show and what they write to the server's store. After the @Before sign-out,
 * each test signs in its own phone number, acts through taps or raw touch events, and then waits
 * with Await.until for the screen or the store to reflect the action. Several checks rely on rows
 * the server already holds, such as the user with phone 13700000011, the search categories and the
 * car series, besides the posts and likes a test inserts itself.
 */
package com.cp.modelCar

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.base.route.module.ModelCarModuleHelper
import com.cp.car.ui.activity.carDetail.CarDetailActivity
import com.cp.modelCar.ModelCarTesting.id
import com.cp.testing.Flow.signIn
import com.cp.testing.Flow.signOut
import com.cp.testing.Flow.next
import com.cp.modelCar.ModelCarTesting.post
import com.cp.modelCar.ModelCarTesting.relayout
import com.cp.modelCar.ModelCarTesting.shows
import com.cp.modelCar.ModelCarTesting.store
import com.cp.modelCar.ui.dynamic.list.DynamicListFragment
import com.cp.modelCar.ui.modelCategories.ModelCategoriesActivity
import com.cp.modelCar.ui.recommendDynamicList.RecommendDynamicListActivity
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailActivity
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.testing.Await
import com.cp.user.ui.userHomePage.UserHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The link screens of the entrance grid (model cards, searches, featured posts) and a user's model-car info. */
@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * Every test starts signed out, so the signIn calls inside a test decide which user acts.
     */
    @Before
    fun loggedOut() = signOut()

    @Test
    fun modelCardsShowModelsAndFollowTheTopOne() {
        val me = signIn("13900000601")
        // openEntrance returns a plain Activity; the cast fails if this entrance opens a different
        // screen.
        val cards = openEntrance("车模") as ModelCategoriesActivity
        // The adapter fills asynchronously, so the top card is read only once it holds data.
        Await.until { cards.viewModel.adapter.getAllData().isNotEmpty() }
        val top = cards.viewModel.adapter.getAllData().first().entity
        // Waiting for the name to appear in the window makes sure the card is bound to a view, not
        // just loaded into the adapter.
        Await.until { shows(cards.window.decorView, top.userName) }

        // The follow button acts on the top model, the one whose data was read above.
        cards.findViewById<View>(R.id.textFollow).performClick()
        // followId is compared as a string because top.userId is a String, while the store may
        // keep the value in another type.
        Await.until { store.find("follows") { it["userId"] == me["id"] && it["followId"].toString() == top.userId } != null }
        // The followed account is stored with type "model", so the list offered only model
        // accounts here.
        assertEquals("model", store.userById(top.userId)["type"])
    }

    /** A finger's tap on the middle of the first result of a results page, once it shows. */
    private fun tapFirstResult(results: SearchModelDetailActivity) {
        // The results list may sit inside R.id.recyclerView rather than be that view, so
        // recyclerIn takes the first RecyclerView at or below it.
        val list = ModelCarTesting.recyclerIn(results.findViewById(R.id.recyclerView))
        var card: View? = null
        Await.until { relayout(list); card = list.findViewHolderForAdapterPosition(0)?.itemView; card != null }
        // A down and an up 50 ms apart at the card's centre, instead of performClick, so handlers
        // that listen for touch events see a real tap.
        val t = SystemClock.uptimeMillis()
        card!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, card!!.width / 2f, card!!.height / 2f, 0))
        card!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, card!!.width / 2f, card!!.height / 2f, 0))
    }

    @Test
    fun searchingModelsByCategoryShowsOnlyThatCategoryAndATapOpensTheModelAndKeepsItInTheHistory() {
        val me = signIn("13900000611")
        val search = openEntrance("搜车模")
        // Position 2 of the search screen's list is the category used here; its results must
        // include one model's name and leave out another's.
        tapItem(search.findViewById(R.id.recyclerView), 2)
        val results = next<SearchModelDetailActivity>()
        Await.until { shows(results.window.decorView, "小雅") }
        assertTrue(!shows(results.window.decorView, "阿楠"))

        tapFirstResult(results)
        // Taken as a plain Activity, so the assertion below can report whichever class actually
        // opened.
        val page = next<android.app.Activity>()
        assertEquals(UserHomePageActivity::class.java, page.javaClass)
        // The page opened for the model with phone 13700000011, found by the user-id extra that
        // UserRouteHelper defines.
        assertEquals(id(store.userByPhone("13700000011")), page.intent.getStringExtra(UserRouteHelper.USER_HOME_INTENT_USER_ID))
        // The search has to be stored in this user's history before position 1 below can offer it.
        Await.until { store.find("searchHistory") { it["userId"] == me["id"] } != null }
        // Position 1 of the same list now leads to the saved search, which must open results with
        // the same model again.
        tapItem(search.findViewById(R.id.recyclerView), 1)
        val history = next<SearchModelDetailActivity>()
        Await.until { shows(history.window.decorView, "小雅") }
    }

    @Test
    fun searchingCarsListsTheNewestSeriesAndATapOpensTheCar() {
        signIn("13900000621")
        val search = openEntrance("搜车")
        // On the car search screen, position 3 leads to the series results, which must show that
        // series' name.
        tapItem(search.findViewById(R.id.recyclerView), 3)
        val results = next<SearchModelDetailActivity>()
        Await.until { shows(results.window.decorView, "丰田 L2") }

        tapFirstResult(results)
        assertEquals(CarDetailActivity::class.java, next<android.app.Activity>().javaClass)
    }

    @Test
    fun theCarSearchScreenIsTitledForCars() {
        signIn("13900000622")
        val search = openEntrance("搜车") as com.cp.modelCar.ui.searchCar.SearchCarActivity
        // The title bar's text is set after the screen is created, so it is polled rather than
        // read once.
        Await.until { search.getTitleBar().getTitleView().text.toString() == "搜车" }
    }

    @Test
    fun featuredPostsComeMostLikedFirst() {
        val author = signIn("13900000631")
        // The quiet post is inserted first; only the order of likes can put the liked post ahead
        // of it.
        val quiet = post(author, "featured quiet post")
        val liked = post(author, "featured liked post")
        // signIn is used here only to get two more users' rows; the like rows are written straight
        // into the store.
        for (fan in listOf(signIn("13900000632"), signIn("13900000633"))) {
            store.insert("momentLikes", Store.row("momentId", liked["id"], "userId", fan["id"], "createTime", 0L))
        }
        val featured = openEntrance("精选") as RecommendDynamicListActivity
        // The list lives in a fragment of the screen, so it is found anywhere in that screen's
        // fragment tree.
        val list = ModelCarTesting.fragment<DynamicListFragment>(featured)
        // Re-reads the adapter on every call, so each wait and assertion sees the current data.
        fun titles() = list.viewModel.adapter.getAllData().map { it.entity.title }
        Await.until { titles().containsAll(listOf("featured quiet post", "featured liked post")) }
        // Both titles are present at this point, so neither indexOf can return -1.
        assertTrue(titles().indexOf("featured liked post") < titles().indexOf("featured quiet post"))
        // The item's entity id equals the stored row's id, so adapter items map back to server
        // rows.
        assertEquals(id(quiet), list.viewModel.adapter.getAllData().first { it.entity.title == "featured quiet post" }.entity.id)
    }

    @Test
    fun modelCarInfoOfAUserShowsTheirMeasurements() {
        val model = store.userByPhone("13700000011")
        // The fragment comes from the module helper and is hosted directly, with no user signed
        // in; the !! fails if the helper returns null.
        val info = ModelCarModuleHelper.getModelCarInfoFragment(id(model))!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, info).commitNow()
        Await.until { shows(info.view, "模特") && shows(info.view, "172") }
    }
}
