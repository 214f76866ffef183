/*
 * Checks the model-car home tab: its entrance grid and the latest-posts list with its paging.
 * Posts are created while signed in as their author, then the user signs out, so the tab is viewed
 * as a visitor.
 */
package com.cp.modelCar

import android.support.v7.widget.RecyclerView
import android.view.View
import com.cp.testing.Flow.signIn
import com.cp.testing.Flow.signOut
import com.cp.modelCar.ModelCarTesting.post
import com.cp.modelCar.ModelCarTesting.shows
import com.cp.modelCar.ui.dynamic.list.DynamicListFragment
import com.cp.modelCar.ui.main.MainListFragment
import com.cp.testing.Await
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The model-car tab of the main screen: entrance grid and the latest posts, page by page. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun loggedOut() = signOut()

    @Test
    fun tabShowsEntrancesAndLatestPostsAndLoadsTheNextPage() {
        val author = signIn("13900000101")
        // Twelve posts, two more than the first page of ten holds: page post 12 is newest, and
        // page post 2 and page post 1 fall on the second page.
        for (i in 1..12) post(author, "page post $i")
        signOut()

        val tab = ModelCarTesting.homeTab()
        val entrances = tab.view!!.findViewById<RecyclerView>(R.id.rvEntrance)
        // Five entrances are expected once the grid's adapter fills.
        Await.until { entrances.adapter?.itemCount == 5 }

        val latest = ModelCarTesting.all(tab.childFragmentManager.fragments).filterIsInstance<DynamicListFragment>().first()
        val list = latest.getNestedScrollView()
        // Reads titles from the adapter's data, not from the views, so posts scrolled out of sight
        // still count.
        fun titles() = latest.viewModel.adapter.getAllData().map { it.entity.title }
        Await.until { titles().contains("page post 12") }
        assertTrue(shows(list, "page post 12"))
        // The first page holds ten posts; scrolling to its end loads the next ones.
        assertTrue(!titles().contains("page post 1"))
        // Each pass lays the list out again and scrolls to its last row so that reaching the end
        // can load the next page; it repeats until page post 1 appears.
        Await.until { ModelCarTesting.relayout(list); list.scrollToPosition(list.adapter!!.itemCount - 1); titles().contains("page post 1") }
        assertTrue(titles().indexOf("page post 12") < titles().indexOf("page post 1"))
    }
}
