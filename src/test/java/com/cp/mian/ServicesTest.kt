/*
 * Covers services the screens reach by route: sign-in and sign-out reaching the chat kit, the live
 * service and the main screen's unread badge; the live entry refusing to start; and screens
 * counting visits in shared preferences. Every test starts signed out through the @Before hook, so
 * no signed-in user carries over from an earlier test.
 */
package com.cp.mian

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.mobileim.YWAPI
import com.alibaba.mobileim.conversation.YWConversation
import com.base.cache.UserInfoCache
import com.base.entity.user.UserInfo
import com.base.route.module.LiveModuleHelper
import com.base.route.module.UserModuleHelper
import com.cp.main.R
import com.cp.mian.activitys.MainActivity
import com.cp.shortvideo.fragment.ShortVideoMainFragment
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.user.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.support.v4.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** The chat, live and page-statistics services the screens reach by route. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @Before
    fun signedOut() = Flow.signOut()

    @Test
    fun signInShowsTheChatUnreadCountAndLogoutSignsChatAndLiveOut() {
        // Main is built before signing in, so its badge can be watched changing from the sign-in
        // alone.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.findViewById<TextView>(R.id.textRedPointView)
        val user = Flow.server.store.insert("users", Store.row("phone", "13912349001", "password", "secret", "userName", "Chat"))
        // Gets the chat kit for the new user's id so its state can be set before the app signs it
        // in.
        val kit = YWAPI.getIMKitInstance(user["id"].toString(), null)
        // A message the user's kit holds unread.
        YWConversation::class.java.getDeclaredField("unreadCount").apply { isAccessible = true }
            .setInt(kit.conversationService.getConversationByUserId("42"), 3)

        UserModuleHelper.openLoginActivity()
        val login = Flow.next<LoginActivity>()
        login.findViewById<EditText>(com.cp.user.R.id.editPhoneText).setText("13912349001")
        login.findViewById<EditText>(com.cp.user.R.id.editPassword).setText("secret")
        login.findViewById<CheckBox>(com.cp.user.R.id.checkbox).isChecked = true
        login.findViewById<View>(com.cp.user.R.id.btnLogin).performClick()
        // Idles the looper inside the wait so the sign-in's posted work runs; the badge must be
        // visible and read 3, the count set on conversation 42.
        Await.until { ShadowLooper.idleMainLooper(); badge.visibility == View.VISIBLE && badge.text == "3" }
        assertTrue(kit.loginService.isLoggedIn)
        assertTrue(LiveModuleHelper.openLiveSericeProvider()!!.isLoginLiveSuccess())

        // Logs out through the service reached by route rather than through the UI; a single idle
        // is then enough for chat, live and the badge to reflect it.
        UserModuleHelper.openLoginSericeProvider()!!.logout()
        ShadowLooper.idleMainLooper()
        assertFalse(kit.loginService.isLoggedIn)
        assertFalse(LiveModuleHelper.openLiveSericeProvider()!!.isLoginLiveSuccess())
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun startingALiveTellsTheUserItIsNotAvailable() {
        val me = Flow.signIn("13912349002")
        // Saved with allowLive set, as the chooser's live entry is asserted visible below; the
        // finally clears the cache so later tests start without it.
        UserInfoCache.instance.saveUserInfo(UserInfo(userId = me["id"].toString(), allowLive = true))
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow attaches the fragment at once, so its views can be found on the next line.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShortVideoMainFragment()).commitNow()
            host.findViewById<View>(com.cp.shortvideo.R.id.vImageSelectedVideo).performClick()
            val chooser = Flow.next<android.app.Activity>()
            val live = chooser.findViewById<View>(com.cp.shortvideo.R.id.textSelectedLive)
            assertEquals(View.VISIBLE, live.visibility)
            live.performClick()
            assertEquals("直播暂不可用", ShadowToast.getTextOfLatestToast())
        } finally {
            UserInfoCache.instance.clearUserInfo()
        }
    }

    @Test
    fun screensCountTheirVisitsOnTheDevice() {
        // Mode 0 is MODE_PRIVATE; each screen's keys are its class name followed by .count and
        // .millis.
        val stats = RuntimeEnvironment.getApplication().getSharedPreferences("umeng_analytics", 0)
        val page = LoginActivity::class.java.name
        // Read first so the check holds whatever earlier tests counted: 4 before means 5 after
        // setup.
        val before = stats.getLong("$page.count", 0)
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals(before + 1, stats.getLong("$page.count", 0))
        // Pausing is expected to write the visit's time, so .millis is checked only afterwards.
        screen.pause()
        assertTrue(stats.contains("$page.millis"))
    }
}
