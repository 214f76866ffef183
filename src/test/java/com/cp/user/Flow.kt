package com.cp.user

import android.app.Activity
import android.content.Intent
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.HttpTokenEntity
import com.base.entity.user.UserEntity
import com.cp.testing.Await
import com.cp.testing.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Steps the user and car tests share: follow the screen the app starts, sign a user in. */
object Flow {
    /** Started before the first request of a test: the app keeps the base URL its first request was made with. */
    val server = TestServer.get()

    /** Waits for the next activity the app starts (from any screen or ARouter) and builds it as the system would. */
    fun next(): Activity {
        var started: Intent? = null
        Await.until { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        val type = Class.forName(started!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** A user of the server, signed in on the app (token and cached user, as after a login). */
    fun signIn(phone: String, name: String = "user$phone"): Map<String, Any> {
        val user = server.store.insert("users", Store.row("phone", phone, "password", "secret", "userName", name, "sign", ""))
        val tokens = server.store.issueTokens((user["id"] as Number).toLong())
        TokenEntityCache.instance.save(HttpTokenEntity(tokens["access_token"] as String, tokens["refresh_token"] as String))
        UserEntityCache.instance.save(UserEntity(id = user["id"].toString(), mobile = phone, userName = name))
        return user
    }

    /** A view's click command takes one click a second (throttleFirst): wait before clicking the same view again. */
    fun clickAgainLater() = Thread.sleep(1100)

    fun signOut() {
        TokenEntityCache.instance.clear()
        UserEntityCache.instance.clear()
    }
}
