/*
 * Drives the profile screens under Robolectric and checks the results in the test server's store
 * (Flow.server.store), in the user cache and on the home page. One test edits the signed-in user's
 * nickname and signature, the other follows a second user who was inserted straight into the
 * store. Both tests reach a home page through home, which waits for it to load before any view is
 * read. After each click, Flow.next fetches the screen that the click started, so each Flow.next
 * call must come after the click that starts its screen.
 */
package com.cp.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.base.cache.UserEntityCache
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.user.ui.updateUserInfo.updateNameAndSig.activity.UpdateNameActivity
import com.cp.user.ui.updateUserInfo.updateNameAndSig.activity.UpdateSignActivity
import com.cp.user.ui.userHomePage.UserHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The own home page -> edit profile: new nickname and signature reach the server and the home page. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Opens the page through the app's own route and blocks until the view model's dataState reads
     * 3, so the views read afterwards are already filled. The id is typed Any because it comes
     * from a store row, and toString gives the route its string id.
     */
    private fun home(userId: Any): UserHomePageActivity {
        UserRouteHelper.openUserHomeActivityById(userId.toString())
        val home = Flow.next<UserHomePageActivity>()
        Await.until { home.viewModel.dataState.get() == 3 }
        return home
    }

    @Test
    fun editNameAndSignature() {
        val me = Flow.signIn("13912340300", "Old")
        // On one's own home page, the toolbar's right icon opens the profile editor. The editor is
        // taken as a plain Activity because only its views are used.
        home(me["id"]!!).findViewById<View>(R.id.imageToolbarRightIcon).performClick()
        val edit = Flow.next<Activity>()
        edit.findViewById<View>(R.id.hvUserName).performClick()
        val name = Flow.next<UpdateNameActivity>()
        // An empty name is tried first and must be refused with a toast while the screen stays
        // open, so the same activity is reused for the real name.
        name.findViewById<EditText>(R.id.editText).setText("")
        name.getTitleBarRightTitleView().performClick()
        Await.until { ShadowToast.getTextOfLatestToast() == "名字不能为空" }
        name.findViewById<EditText>(R.id.editText).setText("New")
        name.getTitleBarRightTitleView().performClick()
        // Waiting for the name screen to finish puts the save ahead of the signature edit and the
        // checks below.
        Await.until { name.isFinishing }

        // The editor is still alive underneath, so its intro row can be clicked to open the
        // signature screen.
        edit.findViewById<View>(R.id.hvUserIntro).performClick()
        val sign = Flow.next<UpdateSignActivity>()
        sign.findViewById<EditText>(R.id.editText).setText("Hello")
        sign.getTitleBarRightTitleView().performClick()
        Await.until { sign.isFinishing }

        // The name is checked where the server stores it and the signature in the local cache.
        // Both must then show on a home page opened anew, not on the one from before the edits.
        assertEquals("New", Flow.server.store.userById(me["id"])!!["userName"])
        assertEquals("Hello", UserEntityCache.instance.get()!!.sign)
        val again = home(me["id"]!!)
        assertEquals("New", again.findViewById<TextView>(R.id.textUserName).text.toString())
        assertEquals("Hello", again.viewModel.dataUserEntity.get()!!.sign)
    }

    @Test
    fun followAnotherUser() {
        val me = Flow.signIn("13912340301")
        // The other user exists only as a store row and never signs in, so the page can only get
        // the name from the server.
        val other = Flow.server.store.insert("users", stubserver.Store.row("phone", "13912340302", "userName", "Star"))
        val page = home(other["id"]!!)
        assertEquals("Star", page.findViewById<TextView>(R.id.textUserName).text.toString())
        page.findViewById<View>(R.id.imageFollow).performClick()
        // The follow button leaving the VISIBLE state is the UI's sign that the follow went
        // through. The store must then hold a follows row that pairs the signed-in id with the
        // other user's id.
        Await.until { page.findViewById<View>(R.id.imageFollow).visibility != View.VISIBLE }
        assertNotNull(Flow.server.store.find("follows") { it["userId"] == me["id"] && it["followId"] == other["id"] })
        assertNotEquals(View.VISIBLE, page.findViewById<View>(R.id.imageFollow).visibility)
    }
}
