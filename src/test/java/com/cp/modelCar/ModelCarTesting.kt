/*
 * Shared helpers for the model-car Robolectric tests. They reach the server's store, seed posts,
 * host the model-car tab in a bare FragmentActivity, and walk view and fragment trees to find
 * lists, texts and items. The top-level functions build on these to act as a user would.
 * openEntrance hosts the tab and clicks an entrance once the relaid-out grid shows it. tapItem
 * waits for a view holder at an adapter position. pickFiles and pickPlace feed a result back to a
 * screen that started another activity for one. Text lookups go depth first, and shows matches by
 * contains, so any view whose text includes the wanted string counts.
 */
package com.cp.modelCar

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.cache.AppInfoCache
import com.alibaba.android.arouter.launcher.ARouter
import com.cp.modelCar.ui.main.MainListFragment
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.testing.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.Store

/** What the model-car tests share: accounts on the backend stand-in, the program's start, screens it opens. */
object ModelCarTesting {
    /**
     * A custom getter with no backing field, so every access asks TestServer.get again instead of
     * keeping the first server it saw.
     */
    val server: StubServer get() = TestServer.get()
    val store: Store get() = server.store

    /**
     * The id is turned into a string whatever type the row stores it as; a missing id gives the
     * string "null", because toString on a null Any? returns that.
     */
    fun id(row: Map<String, Any?>): String = row["id"].toString()

    /** A post stored on the server, as if published earlier. */
    fun post(author: Map<String, Any?>, title: String, type: String = "picture"): Map<String, Any?> =
            store.insert("moments", Store.row("userId", author["id"], "title", title, "momentsType", type,
                    "resources", arrayListOf(Store.row("url", "files/p.png", "belongToType", if (type == "video") "modelSrc" else "modelCover")),
                    "width", 100, "height", 100, "createProvince", "", "createCity", "", "createArea", "", "lat", "", "lng", "",
                    "limitType", "all", "isSellCar", "0", "seriesId", "", "storeId", "", "carType", "", "price", 0.0,
                    "createTime", System.currentTimeMillis(), "readCount", 0))

    /** The model-car tab as the main screen gets it (ARouter, /modelcar/main), shown in a host screen. */
    fun homeTab(): MainListFragment {
        // Saved before navigation, so the value is already in AppInfoCache when the tab is built.
        AppInfoCache.instance.saveIsShowLow()
        // The cast throws ClassCastException if this route yields anything other than a
        // MainListFragment.
        val tab = ARouter.getInstance().build("/modelcar/main").navigation() as MainListFragment
        // Selected, as the main screen's pager does with the page it shows.
        tab.userVisibleHint = true
        // setup() takes the host through create, start and resume, and visible() attaches its
        // window, so the tab gets real measure and layout passes.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // commitNow runs the transaction at once, so tab.view exists by the time this returns and
        // callers can look inside it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /**
     * Searches the whole nested fragment tree in pre-order and returns the first fragment of type
     * T; first() throws NoSuchElementException when none is attached.
     */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
            all(activity.supportFragmentManager.fragments).filterIsInstance<T>().first()

    /**
     * Pre-order flattening: a fragment comes before its own children, so [A with children B and C,
     * then D] gives A, B, C, D.
     */
    fun all(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The texts shown under a view, depth first. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first list under a view (the view itself included). */
    fun recyclerIn(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).mapNotNull { runCatching { recyclerIn(view.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    /**
     * Substring match over every text under the view, so a check for "1" also passes on "12"; a
     * null view has no texts and gives false.
     */
    fun shows(view: View?, text: String): Boolean = texts(view).any { it.contains(text) }

    /** Lays a list out again, so that items loaded since are bound to views. */
    fun relayout(list: RecyclerView) {
        // A fixed exact size of 720 by 2400 pixels, so the list lays out the same whatever the
        // host window measures; only items that fit in that height get bound views.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2400)
    }
}

/** Runs the picture picker the app opened (it picks the files named by the setting) and hands its answer back. */
fun pickFiles(caller: Activity, vararg files: java.io.File) {
    // The paths are joined with commas into one system property, e.g. two files give
    // "<path1>,<path2>", which the picker then reads.
    System.setProperty("app.picker.files", files.joinToString(",") { it.path })
    // The app must already have started the picker; this only takes that pending intent from Flow
    // and starts nothing itself.
    val started = Flow.nextIntent()
    // The activity class is loaded by the name in the intent's component, so whatever picker the
    // app chose is built; a null component fails at the !!.
    val type = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
    // Only create() runs, so the picker has to choose its files and set its result during
    // onCreate; the result code and data are read right after.
    val picker = Robolectric.buildActivity(type, started).create().get()
    // Delivers the picker's result to the caller as onActivityResult for the same intent it
    // started, which is how Robolectric finds the request code.
    shadowOf(caller).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/** Opens the model-car tab of the main screen and taps the entrance with this title, as a user would. */
fun openEntrance(title: String): Activity {
    val tab = ModelCarTesting.homeTab()
    // tab.view is not null here, because homeTab has already committed the tab with commitNow.
    val entrances = tab.view!!.findViewById<RecyclerView>(R.id.rvEntrance)
    var item: View? = null
    // The entrances may load after the tab shows, so each try lays the grid out again and scans
    // only the children bound at that moment.
    Await.until {
        ModelCarTesting.relayout(entrances)
        // An exact match against one whole text of the item, unlike shows, so the title must equal
        // a TextView's full text.
        item = (0 until entrances.childCount).map { entrances.getChildAt(it) }.firstOrNull { ModelCarTesting.texts(it).contains(title) }
        item != null
    }
    item!!.performClick()
    // Returns the screen the click started, as Flow.next hands it over; callers cast it to the
    // activity they expect.
    return Flow.next()
}

/** Taps the item at this adapter position of a list, once the list shows it. */
fun tapItem(list: RecyclerView, position: Int) {
    var holder: RecyclerView.ViewHolder? = null
    // findViewHolderForAdapterPosition stays null until the position is bound, so every try relays
    // the list first; a position that does not fit in relayout's fixed height gets no holder.
    Await.until { ModelCarTesting.relayout(list); holder = list.findViewHolderForAdapterPosition(position); holder != null }
    holder!!.itemView.performClick()
}

/** A small file to publish (the stand-in backend keeps whatever it gets). */
fun mediaFile(name: String): java.io.File =
    java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

/** The place the map picker answers with (its request code and result key are MapModuleHelper's). */
fun pickPlace(screen: Activity) = shadowOf(screen).callOnActivityResult(105, Activity.RESULT_OK,
    Intent().putExtra(com.base.route.module.MapModuleHelper.activity_selected_location_result_entity,
        com.base.entity.address.SelectedLocationEntity("天河区", null, null, "广东省", "广州市", "天河区")))
