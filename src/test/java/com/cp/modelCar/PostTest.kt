/*
 * Tests a single post's own screens, opened straight through ModelCarModuleHelper with the post's
 * id rather than from the feed. Each test seeds a post as one signed-in user with post, usually
 * signs in a second user to act on it, then checks both the screen and the rows the store gains or
 * loses. The actions sheet is reached through the title bar's right-button handler and found by
 * its fragment tag; which of its entries show depends on whether the viewer wrote the post.
 */
package com.cp.modelCar

import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import com.base.route.module.ModelCarModuleHelper
import com.cp.modelCar.ModelCarTesting.id
import com.cp.testing.Flow.signIn
import com.cp.testing.Flow.signOut
import com.cp.testing.Flow.next
import com.cp.modelCar.ModelCarTesting.post
import com.cp.modelCar.ModelCarTesting.relayout
import com.cp.modelCar.ModelCarTesting.shows
import com.cp.modelCar.ModelCarTesting.store
import com.cp.modelCar.ui.dynamic.dynamicDetail.DynamicDetailActivity
import com.cp.modelCar.ui.dynamic.list.DynamicListFragment
import com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailActivity
import com.cp.testing.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post's own screens: picture detail, the vertical video player, and the actions sheet. */
@RunWith(RobolectricTestRunner::class)
class PostTest {
    @Before
    fun loggedOut() = signOut()

    /**
     * Counts every like row of the post, whoever made it; the tests expect exactly 1 after a
     * single tap.
     */
    private fun likes(post: Map<String, Any?>) = store.findAll("momentLikes") { it["momentId"] == post["id"] }.size

    @Test
    fun pictureDetailShowsThePostAndLikesIt() {
        val author = signIn("13900000201")
        val p = post(author, "detail of a picture post")
        // Signing in again switches the acting user, so the like comes from someone other than the
        // author.
        signIn("13900000202")
        ModelCarModuleHelper.openDynamicImageDetail(id(p))
        val detail = next<DynamicDetailActivity>()
        val list = ModelCarTesting.recyclerIn(detail.findViewById(R.id.recyclerView))
        // The content sits in a list, relaid on every try so that the post's item gets bound.
        Await.until { relayout(list); shows(list, "detail of a picture post") }

        // After the click on includeItem3, the store must gain one like and the same view must
        // then show the count.
        detail.findViewById<View>(R.id.includeItem3).performClick()
        Await.until { likes(p) == 1 }
        Await.until { shows(detail.findViewById(R.id.includeItem3), "1") }
    }

    @Test
    fun videoPlayerShowsThePostAndLikesAndFollowsItsAuthor() {
        val author = signIn("13900000211")
        val v = post(author, "a video post", "video")
        // Switching to a second user, so the author can be followed.
        val me = signIn("13900000212")
        ModelCarModuleHelper.openDynamicVideoDetail(id(v))
        val player = next<DynamicVideoDetailActivity>()
        // findViewById on this view returns the first match, so textBrand and the like and follow
        // controls below belong to the first item of the player's list.
        val list = player.findViewById<View>(R.id.vrecyclerView)
        Await.until { shows(list, "a video post") }
        // An ordinary post shows no sale-car brand, series or price.
        assertEquals(View.GONE, list.findViewById<View>(R.id.textBrand).visibility)

        list.findViewById<View>(R.id.textLikeCount).performClick()
        Await.until { likes(v) == 1 }
        list.findViewById<View>(R.id.imageFollow).performClick()
        Await.until { store.find("follows") { it["userId"] == me["id"] && it["followId"] == author["id"] } != null }
    }

    private fun moreSheet(detail: DynamicDetailActivity): View {
        // Calls the title bar's right-button handler directly with a throwaway View instead of
        // tapping the title bar.
        detail.onClickTitleBarRight(View(detail))
        var sheet: DialogFragment? = null
        // The cast yields null while no fragment has that tag; the wait ends once the dialog
        // exists and has a view.
        Await.until { sheet = detail.supportFragmentManager.findFragmentByTag("My_DynamicMoreDialog") as DialogFragment?; sheet?.view != null }
        return sheet!!.view!!
    }

    @Test
    fun authorDeletesOwnPostFromItsActionsSheet() {
        val author = signIn("13900000221")
        val p = post(author, "to be deleted")
        ModelCarModuleHelper.openDynamicImageDetail(id(p))
        val detail = next<DynamicDetailActivity>()
        Await.until { shows(detail.findViewById(R.id.recyclerView), "to be deleted") }

        val sheet = moreSheet(detail)
        // The author's sheet hides report and offers delete; the next test checks the opposite for
        // another user.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.textReport).visibility)
        sheet.findViewById<View>(R.id.textDel).performClick()
        // The screen finishes after deleting, and by then the moments row must be gone from the
        // store.
        Await.until { detail.isFinishing }
        assertNull(store.byId("moments", p["id"]))
    }

    @Test
    fun blockingTheAuthorHidesTheirPosts() {
        val author = signIn("13900000231")
        val p = post(author, "from someone to block")
        val me = signIn("13900000232")
        ModelCarModuleHelper.openDynamicImageDetail(id(p))
        val detail = next<DynamicDetailActivity>()
        Await.until { shows(detail.findViewById(R.id.recyclerView), "from someone to block") }

        val sheet = moreSheet(detail)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.textDel).visibility)
        sheet.findViewById<View>(R.id.textIntoblacklist).performClick()
        Await.until { detail.isFinishing }
        // The blacklist row pairs the viewer as userId with the author as blockedId.
        assertTrue(store.find("blacklist") { it["userId"] == me["id"] && it["blockedId"] == author["id"] } != null)

        // The tab's latest posts leave the blocked author out.
        val tab = ModelCarTesting.homeTab()
        // The wait only ends once the tab's first DynamicListFragment holds some data, so the
        // check below never runs on an empty list.
        var titles: List<String> = emptyList()
        Await.until {
            titles = ModelCarTesting.all(tab.childFragmentManager.fragments).filterIsInstance<DynamicListFragment>().firstOrNull()
                    ?.viewModel?.adapter?.getAllData()?.map { it.entity.title } ?: emptyList()
            titles.isNotEmpty()
        }
        assertTrue(!titles.contains("from someone to block"))
    }
}
