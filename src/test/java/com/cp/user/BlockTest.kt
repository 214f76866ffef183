/*
 * One Robolectric test that signs a user in and inserts a second user straight into the server
 * store. It opens that user's home page by route, goes through the toolbar to the next screen and
 * confirms that screen's dialog. It then checks the blacklist row and that both screens finish.
 */
package com.cp.user

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.user.ui.userHomePage.UserHomePageActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

/** Another user's home page -> menu -> block: the server keeps the block and the home page closes. */
@RunWith(RobolectricTestRunner::class)
class BlockTest {
    @Test
    fun blockAUserFromTheirHomePage() {
        val me = Flow.signIn("13912340400")
        val other = Flow.server.store.insert("users", Store.row("phone", "13912340401", "userName", "Spam"))
        UserRouteHelper.openUserHomeActivityById(other["id"].toString())
        val home = Flow.next<UserHomePageActivity>()
        // The toolbar is used only after the view model's dataState reaches 3. That state depends
        // on network answers handled on the looper, which Await drives.
        Await.until { home.viewModel.dataState.get() == 3 }
        home.findViewById<View>(R.id.imageToolbarRightIcon).performClick()
        val setting = Flow.next<Activity>()
        setting.findViewById<View>(R.id.hvUserPicture).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        Await.until { setting.isFinishing }
        // The row must have this user as userId and the other user as blockedId, not the reverse.
        assertNotNull(Flow.server.store.find("blacklist") { it["userId"] == me["id"] && it["blockedId"] == other["id"] })
        assertTrue(home.isFinishing)
    }
}
