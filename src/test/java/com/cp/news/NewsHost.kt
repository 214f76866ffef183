package com.cp.news

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.BaseApplication
import com.base.cache.AppInfoCache
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.HttpTokenEntity
import com.base.entity.user.UserEntity
import com.cp.news.cache.ChannelCache
import com.cp.testing.Await
import com.cp.testing.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.Store

/** What the news and my tests share: a consented start, a logged-in user, and screens built as the system would. */
object NewsHost {
    val server: StubServer get() = TestServer.get()

    /** The consented start of a process: BaseApplication runs the manifest's module lifecycles (NewsApplication). */
    fun start() {
        TestServer.get()
        AppInfoCache.instance.saveIsShowLow()
        (RuntimeEnvironment.getApplication() as BaseApplication).newOnCreate()
        ChannelCache.getInstance().run { clearFixedList(); clearSelectedList(); clearUnSelectedList() }
        UserEntityCache.instance.clear()
        TokenEntityCache.instance.clear()
    }

    /** A new account on the server whose tokens and profile the app holds, as after a login. */
    fun login(name: String): MutableMap<String, Any> {
        val user = server.store.insert("users", Store.row("phone", "139" + System.nanoTime() % 100000000, "password", "pw", "userName", name))
        val id = (user["id"] as Number).toLong()
        val tokens = server.store.issueTokens(id)
        TokenEntityCache.instance.save(HttpTokenEntity(tokens["access_token"] as String, tokens["refresh_token"] as String))
        UserEntityCache.instance.save(UserEntity(id = id.toString(), userId = id.toString(), userName = name))
        return user
    }

    fun newsId(title: String): String = server.store.find("news") { it["title"] == title }!!["id"].toString()

    /** The intent of the activity the app started last (from a screen or through ARouter). */
    fun started(): Intent {
        var started: Intent? = null
        Await.until { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        return started!!
    }

    fun <T : Activity> build(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun <T : Activity> next(): T = build(started())

    /** Shows a fragment the app got through ARouter as the visible page of a screen, as the main screen's pager does. */
    fun show(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment.userVisibleHint = true
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** Every text shown under a view. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun waitForText(root: () -> View?, text: String) = Await.until { texts(root()).any { it.contains(text) } }
}
