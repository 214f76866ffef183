/*
 * Drives the splash-to-main start-up: the consent dialogs, the stored token's refresh against the
 * test server, and the tab the main screen opens on. launch builds the splash from the manifest's
 * launch intent, dialog finds a consent dialog fragment by its tag after idling, and next builds
 * whatever activity a screen starts. Each test starts signed out, and the tests that reach main
 * save the consent flag first, since without it the splash shows the dialogs instead.
 */
package com.cp.mian

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.base.cache.AppInfoCache
import com.base.cache.TokenEntityCache
import com.base.entity.HttpTokenEntity
import com.cp.main.R
import com.cp.mian.activitys.MainActivity
import com.cp.mian.activitys.SplashActivity
import com.cp.testing.Await
import com.cp.testing.ExitTrap
import com.cp.testing.Flow
import com.cp.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.Store

/** The program's start: consent, token refresh, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Shared test server; its store is used to add messages and to resolve tokens back to users.
     */
    private val server = TestServer.get()

    @Before
    fun signOut() = Flow.signOut()

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Uses the manifest's launch intent, as a cold start would, rather than a bare intent.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun dialog(activity: Activity, tag: String): View {
        // Idles first so a dialog shown through a posted transaction is attached before the
        // lookup; an absent tag fails the cast.
        ShadowLooper.idleMainLooper()
        val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return fragment.dialog!!.window!!.decorView
    }

    /** Waits for the activity that [from] starts and builds it, as the system would. */
    private fun next(from: Activity): Activity {
        var started: Intent? = null
        // Polls because the splash need not start main at once; the intent is read from the given
        // screen only.
        Await.until { started = shadowOf(from).nextStartedActivity; started != null }
        val type = Class.forName(started!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    @Test
    fun consentAcceptedStoresTheFlagAndEndsTheProcess() {
        val splash = launch()
        assertTrue(!AppInfoCache.instance.getIsShowLow())
        // Armed so the exit the accept button triggers is caught; disarmed in finally so a failing
        // click does not leave it set.
        val trap = ExitTrap.arm()
        try {
            dialog(splash, "FirstDialogFragment").findViewById<View>(R.id.buttonAccept).performClick()
        } finally {
            trap.disarm()
        }
        // The app exited with status 0, and the consent flag was already stored by then.
        assertEquals(0, trap.status())
        assertTrue(AppInfoCache.instance.getIsShowLow())
        // The relaunch intent went out before the process ended.
        assertEquals(SplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentDeclinedFinishesTheApp() {
        val splash = launch()
        // Declining takes three rejections in a row, each opening the next dialog by tag; the
        // splash finishes only after the third, with no consent stored.
        dialog(splash, "FirstDialogFragment").findViewById<View>(R.id.buttonReject).performClick()
        dialog(splash, "SecondDialogFragment").findViewById<View>(R.id.buttonReject).performClick()
        dialog(splash, "ThirdDialogFragment").findViewById<View>(R.id.buttonReject).performClick()
        assertTrue(splash.isFinishing)
        assertTrue(!AppInfoCache.instance.getIsShowLow())
    }

    @Test
    fun withConsentAndNoTokenMainOpensOnTheNewsTab() {
        AppInfoCache.instance.saveIsShowLow()
        val main = next(launch())
        assertTrue(main is MainActivity)
        // With no token, main opens on the news tab rather than the my tab.
        assertTrue(main.findViewById<View>(R.id.textTabNews).isSelected)
        assertTrue(!main.findViewById<View>(R.id.textTabMy).isSelected)
    }

    @Test
    fun storedTokenIsRefreshedThroughTheServerAndMainShowsTheUnreadCount() {
        AppInfoCache.instance.saveIsShowLow()
        val user = Flow.signIn("13800000001")
        // Remembered to show that the refresh replaced it: the new access token must differ and
        // still resolve to the same user.
        val old = TokenEntityCache.instance.get()!!.access_token
        // One unread reply for this user is the count the badge must show.
        server.store.insert("messages", Store.row("kind", "reply", "to", user["id"].toString(), "read", false))

        val main = next(launch())
        assertTrue(main is MainActivity)
        val now = TokenEntityCache.instance.get()
        assertNotNull(now)
        assertNotEquals(old, now!!.access_token)
        assertEquals(user, server.store.userByToken(now.access_token))
        val badge = main.findViewById<TextView>(R.id.textRedPointView)
        Await.until { badge.text.toString() == "1" }
        assertEquals(View.VISIBLE, badge.visibility)
    }

    @Test
    fun failedRefreshClearsTheTokenAndStillOpensMain() {
        AppInfoCache.instance.saveIsShowLow()
        // A refresh token the server does not know makes the refresh fail; main must open anyway,
        // with the token cache emptied.
        TokenEntityCache.instance.save(HttpTokenEntity("stale-access", "unknown-refresh"))
        assertTrue(next(launch()) is MainActivity)
        assertNull(TokenEntityCache.instance.get())
    }
}
