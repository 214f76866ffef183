/*
 * Shared setup for the news and my tests. start brings the application up in a consented state,
 * with empty channel caches and nobody signed in. show attaches a tab fragment to a bare activity
 * as the visible page. texts and waitForText read the text drawn under a view, so tests can wait
 * until a given text appears.
 */
package com.cp.news

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.BaseApplication
import com.base.cache.AppInfoCache
import com.cp.news.cache.ChannelCache
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.testing.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the news and my tests share: a consented start and a screen to show a tab in. */
object NewsHost {

    /** The consented start of a process: BaseApplication runs the manifest's module lifecycles (NewsApplication). */
    fun start() {
        // Gets the shared test server before the application's modules start.
        TestServer.get()
        // The consent flag is saved before newOnCreate, so the module lifecycles run as they do
        // after the user has agreed.
        AppInfoCache.instance.saveIsShowLow()
        (RuntimeEnvironment.getApplication() as BaseApplication).newOnCreate()
        // Empties the fixed, selected and unselected channel lists, so each test starts from the
        // server's channel data and nothing an earlier test saved.
        ChannelCache.getInstance().run { clearFixedList(); clearSelectedList(); clearUnSelectedList() }
        // Signing out last leaves every test logged out; tests that need a user call signIn
        // themselves.
        Flow.signOut()
    }

    fun newsId(title: String): String = Flow.server.store.find("news") { it["title"] == title }!!["id"].toString()

    /** Shows a fragment the app got through ARouter as the visible page of a screen, as the main screen's pager does. */
    fun show(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the fragment is added, so it behaves as the pager's current page and starts
        // its visible-page loading.
        fragment.userVisibleHint = true
        // commitNow runs the transaction at once, so the fragment's views exist by the time show
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** Every text shown under a view. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Calls root again on every poll because the view may not exist yet. A text counts when it
     * contains the given text as a substring.
     */
    fun waitForText(root: () -> View?, text: String) = Await.until { texts(root()).any { it.contains(text) } }
}
