/*
 * Checks the debug launcher activities in two ways. Each launcher in the first group is built with
 * Robolectric and must hold its module's fragment, matched by class name string. The short-video
 * launcher is then built again, and the test waits until its grid adapter holds data. Each
 * launcher in the second group shows a button, found by its text through a recursive walk of the
 * view tree. Clicking it must start the named screen, read from the intent's explicit component
 * or, failing that, from what the package manager resolves. A user is signed in and both location
 * permissions are granted before any launcher starts.
 */
package debug

import android.Manifest
import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.cp.testing.Flow
import com.cp.testing.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each debug launcher hosts its module's screen, or opens it from its button. */
@RunWith(RobolectricTestRunner::class)
class DebugLaunchersTest {
    /**
     * Walks the tree depth-first. A Button is returned as it is, without looking inside it. A
     * group yields its children's buttons in child order, and any other view yields none.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup runs the activity through create, start and resume. The cast to AppCompatActivity is
     * what gives access to supportFragmentManager.
     */
    private fun launch(type: Class<out Activity>): AppCompatActivity =
            Robolectric.buildActivity(type).setup().get() as AppCompatActivity

    @Test
    fun eachLauncherOpensItsModuleScreen() {
        Flow.signIn("13900001012")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        mapOf(DebugListActivity::class.java to "com.cp.modelCar.ui.main.MainListFragment",
                DebugNewsMainActivity::class.java to "com.cp.news.fragment.NewsMainFragment",
                DebugShortVideoListActivity::class.java to "com.cp.shortvideo.ui.mainList.MainListFragment").forEach { (launcher, screen) ->
            assertTrue(launcher.name, launch(launcher).supportFragmentManager.fragments.any { it.javaClass.name == screen })
        }
        // The short-video launcher's grid loads the videos as it shows.
        val grid = launch(DebugShortVideoListActivity::class.java).supportFragmentManager.fragments
                .filterIsInstance<com.cp.shortvideo.ui.mainList.MainListFragment>().single()
        Await.until { grid.viewModel.adapter.getAllData().isNotEmpty() }
        listOf(Triple(DebugNewsActivity::class.java, "短视频", DebugNewsMainActivity::class.java.name),
                Triple(DebugModelCarActvity::class.java, "车模列表", "com.cp.modelCar.ui.modelCategories.ModelCategoriesActivity"),
                Triple(DebugSelectedLocationActivity::class.java, "选择地址", "com.cp.selectedLocation.activitys.SelectLocation1Activity"),
                Triple(DebugSchemeOpenActivity::class.java, "测试外联-article", "com.cp.schemeOpen.ui.activity.SchemeFilterActivity")).forEach { (launcher, button, screen) ->
            val activity = launch(launcher)
            // Empties the started-activity queue that launching left behind, so the start read
            // after the click is the click's own.
            while (shadowOf(app).nextStartedActivity != null) continue
            // single fails the test if no button, or more than one, carries this text.
            buttons(activity.window.decorView).single { it.text.toString() == button }.performClick()
            val intent = Flow.nextIntent()
            // An implicit intent has no component, so the package manager is asked which activity
            // it resolves to. The !! fails the test when nothing resolves.
            val opened = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            // The launcher's class name is the failure message, so a mismatch names the launcher
            // at fault.
            assertEquals(launcher.name, screen, opened)
        }
    }
}
