package com.cp.testing

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.graphics.BitmapFactory
import android.view.View
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.HttpTokenEntity
import com.base.entity.user.UserEntity
import com.base.net.helper.RetrofitHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import java.io.File
import stubserver.Store

/** Steps the tests share: sign a user in, follow the screens the app starts. */
object Flow {
    /** Started before the first request of a test: the app keeps the base URL its first request was made with. */
    val server: StubServer get() = TestServer.get()

    /** The next intent the app starts (from any screen or through ARouter). */
    fun nextIntent(): Intent {
        var started: Intent? = null
        Await.until { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        return started!!
    }

    /** Builds an intent's activity as the system would. */
    fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type, intent).setup().get() as T
    }

    /** Waits for the next activity the app starts and builds it. */
    fun <T : Activity> next(): T = start(nextIntent())

    /** Taps the middle of a view as a finger would: the touch goes to its window, which hands it to whatever lies there. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

    /** A plain screen to host sheets and to start others for a result. */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Hands an activity's result back to the screen that started it, as the system does. */
    fun deliverResult(from: Activity, to: Activity, request: Intent) {
        val result = shadowOf(from)
        shadowOf(to).receiveResult(request, result.resultCode, result.resultIntent)
    }

    /**
     * Lets the requests the app has sent come back and be handled on the main looper: the "log in again" answer to one
     * sent without a token (a screen opened before the sign-in, in this test or the one before) logs out whoever is
     * signed in by the time it arrives, and opens the sign-in screen, which the test then does not expect. Handling an
     * answer may send the next request, which starts on another thread: no request runs for six rounds of the looper.
     */
    private fun settle() {
        val calls = RetrofitHelper.getInstance().okHttpClient?.dispatcher() ?: return
        var quiet = 0
        Await.until {
            quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0
            quiet > 5
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** A new user of the server, signed in on the app (token and cached user, as after a login). */
    fun signIn(phone: String = "139" + System.nanoTime() % 100000000, name: String = "user$phone",
               type: String = UserEntity.TYPE_ORDINARY, coins: Double = 0.0): MutableMap<String, Any> {
        settle()
        return server.store.insert("users", Store.row("phone", phone, "password", "secret", "userName", name, "sign", "",
                "avatar", "", "sex", "1", "type", type, "currencyCount", coins)).also {
            val id = (it["id"] as Number).toLong()
            val tokens = server.store.issueTokens(id)
            TokenEntityCache.instance.save(HttpTokenEntity(tokens["access_token"] as String, tokens["refresh_token"] as String))
            UserEntityCache.instance.save(UserEntity(id = id.toString(), userId = id.toString(), mobile = phone, userName = name,
                    type = type, currencyCount = coins))
        }
    }

    fun signOut() {
        TokenEntityCache.instance.clear()
        UserEntityCache.instance.clear()
    }

    /** A view's click command takes one click a second (throttleFirst): wait before clicking the same view again. */
    fun clickAgainLater() = Thread.sleep(1100)

    /**
     * Taps a screen's share button and checks that the shared picture leaves it out. The share board is titled with the
     * picture's file: where the share button was, it shows the page beside it.
     */
    fun assertSharedPictureLeavesOut(share: View) {
        tap(share)
        val file = File(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()).readBytes()
        val picture = BitmapFactory.decodeByteArray(file, 0, file.size)
        val y = share.top + share.height / 2
        assertEquals(picture.getPixel(share.left - 1, y), picture.getPixel(share.left + share.width / 2, y))
    }
}
