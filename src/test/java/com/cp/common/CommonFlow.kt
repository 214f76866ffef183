package com.cp.common

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.View
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.HttpTokenEntity
import com.base.entity.user.UserEntity
import com.cp.testing.Await
import com.cp.testing.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.Store

/** Steps the tests of the shared screens and the game share: follow the screen the app starts, sign a user in. */
object CommonFlow {
    val server get() = TestServer.get()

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

    /** A user of the server, signed in on the app (token and cached user, as after a login). */
    fun signIn(phone: String, name: String = "user$phone", coins: Double = 0.0): MutableMap<String, Any> {
        val user = server.store.insert("users", Store.row("phone", phone, "password", "secret", "userName", name, "currencyCount", coins))
        val tokens = server.store.issueTokens((user["id"] as Number).toLong())
        TokenEntityCache.instance.save(HttpTokenEntity(tokens["access_token"] as String, tokens["refresh_token"] as String))
        UserEntityCache.instance.save(UserEntity(id = user["id"].toString(), mobile = phone, userName = name, currencyCount = coins))
        return user
    }
}
