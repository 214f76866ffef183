/*
 * Drives the my tab and the screens it opens under Robolectric, then checks each action against
 * the rows in the test server's store. Every test starts with NewsHost.start, which signs out, so
 * each test signs in itself with signIn. It then shows the tab in a bare FragmentActivity through
 * myTab. Screens the tab opens are taken with next. Effects that depend on server replies are
 * awaited with Await.until instead of being asserted at once, because the replies arrive after the
 * click returns.
 */
package com.cp.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.base.eventBus.LoginSuccess
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.cp.my.ui.aBlackList.BlackListActivity
import com.cp.my.ui.fansOrFollowList.MyFansOrFollowActivity
import com.cp.my.ui.feedback.PublishFeedbackActivity
import com.cp.my.ui.integral.MyIntegralActivity
import com.cp.my.ui.setting.SettingActivity
import com.cp.news.NewsHost
import com.cp.news.NewsHost.texts
import com.cp.news.NewsHost.waitForText
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow.next
import com.cp.testing.Flow.server
import com.cp.testing.Flow.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

/** The my tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyTest {
    @Before
    fun setUp() = NewsHost.start()

    /**
     * Resolved lazily once per test instance through the route helper. The same instance is both
     * shown by myTab and called through onActivityResult, so a scan result reaches the fragment
     * that is on screen.
     */
    private val tab by lazy { MyRouteHelper.getMainFragment()!! }

    /** The my tab, as the main screen shows it. */
    private fun myTab(): Activity = NewsHost.show(tab)

    /**
     * Inserts a second user whose phone is 137 followed by the nanosecond clock modulo 100000000.
     * For example, a clock of 12345678901 gives a remainder of 45678901 and a phone of
     * 13745678901, which keeps the users made in one test apart.
     */
    private fun other(name: String) = server.store.insert("users", Store.row("phone", "137" + System.nanoTime() % 100000000, "userName", name))

    @Test
    fun myTabShowsTheLoggedInUserWhoFollowsAScannedUser() {
        val main = myTab()
        // The header first shows the logged-out text. Waiting for it proves the tab has drawn
        // before the sign-in happens.
        waitForText({ main.findViewById(R.id.headerLayout) }, "点击登录")
        val user = signIn(name = "我的名字")
        // signIn only fills the caches. The header redraws on the LoginSuccess event, so the test
        // posts that event itself.
        EventBus.getDefault().post(LoginSuccess())
        waitForText({ main.findViewById(R.id.headerLayout) }, "我的名字")
        val star = other("被关注")
        // Stands in for a scan by calling the fragment's result handler with request code 104,
        // RESULT_OK and the scanned user's id as the scan result extra. Success is judged by the
        // follows row on the server, not by anything on screen.
        tab.onActivityResult(104, Activity.RESULT_OK, Intent().putExtra(CommonRouteHelper.SCAN_CODE_RESULT_DATA, star["id"].toString()))
        Await.until { server.store.find("follows") { it["userId"] == user["id"] && it["followId"] == star["id"] } != null }
    }

    @Test
    fun newFansAreListedOnce() {
        val user = signIn(name = "明星")
        // The follow row is written before the tab is shown, so the tab's first load already finds
        // a fan and lights the red point on the fans entry.
        server.store.insert("follows", Store.row("userId", other("新粉丝")["id"], "followId", user["id"]))
        val main = myTab()
        val fans = main.findViewById<View>(R.id.hvFunctionFans)
        Await.until { fans.findViewById<View>(R.id.imageRedPoint).visibility == View.VISIBLE }
        fans.performClick()
        val list = next<MyFansOrFollowActivity>()
        waitForText({ list.findViewById(R.id.vRecyclerView) }, "新粉丝")
        // Opening the fans list must mark that follow row as seen on the server. This is what
        // keeps the same fan from being reported as new again.
        Await.until { server.store.find("follows") { it["followId"] == user["id"] }!!["seen"] == true }
    }

    @Test
    fun pointsShowTheUsersGrade() {
        val user = signIn(name = "积分用户")
        // The grade and points are changed on the signed-in user's row after signIn. The tab picks
        // them up on its next fetch, and the wait on UserEntityCache confirms that before the
        // points screen is read.
        user["grade"] = 3
        user["integralCount"] = 120
        val main = myTab()
        main.findViewById<View>(R.id.hvFunctionGrow).performClick()
        Await.until { UserEntityCache.instance.get()?.grade == 3 }
        val points = next<MyIntegralActivity>()
        // For grade 3 the screen shows the grade with its neighbours: left V 2, centre V 3, right
        // V 4. single also requires each of the three views to hold exactly one text.
        assertEquals(listOf("V 2", "V 3", "V 4"), listOf(R.id.textGradeLeft, R.id.textGrade, R.id.textGradeRight)
                .map { texts(points.findViewById(it)).single() })
        waitForText({ points.findViewById(R.id.layoutNumber) }, "120")
    }

    @Test
    fun feedbackIsSentAndLogoutReturnsToTheLoginCard() {
        val user = signIn(name = "要退出")
        val main = myTab()
        // The header only redraws on LoginSuccess, so the event is posted after the tab is shown.
        // The tab must be showing the user before logout can be seen to reset it.
        EventBus.getDefault().post(LoginSuccess())
        waitForText({ main.findViewById(R.id.headerLayout) }, "要退出")
        main.findViewById<View>(R.id.imageSetting).performClick()
        val settings = next<SettingActivity>()
        settings.findViewById<View>(R.id.hvFeedback).performClick()
        val feedback = next<PublishFeedbackActivity>()
        feedback.findViewById<EditText>(R.id.editContent).setText("很好用")
        // Calls the title-bar handler directly, passing the edit view as the clicked view, instead
        // of clicking the title bar. The feedback row is then awaited in the reports table with
        // type feedback.
        feedback.onClickTitleBarRight(feedback.findViewById(R.id.editContent))
        Await.until { server.store.find("reports") { it["userId"] == user["id"] && it["type"] == "feedback" }?.get("content") == "很好用" }

        // The token is read before logout clears the cache, so the test can check afterwards that
        // the server no longer maps it to a user.
        val token = TokenEntityCache.instance.get()!!.access_token
        // The settings screen is still alive after the feedback screen, so its logout button can
        // be clicked. Logout must empty the user cache, revoke the token on the server and bring
        // the header back to the login card.
        settings.findViewById<View>(R.id.textLogout).performClick()
        waitForText({ main.findViewById(R.id.headerLayout) }, "点击登录")
        assertNull(UserEntityCache.instance.get())
        assertNull(server.store.userByToken(token))
    }

    @Test
    fun blockedUserIsRemovedFromTheBlacklist() {
        val user = signIn(name = "拉黑者")
        val blocked = other("被拉黑")
        // The blacklist row is seeded in the store before the list opens, so the list fetches it
        // from the server.
        server.store.insert("blacklist", Store.row("userId", user["id"], "blockedId", blocked["id"]))
        val main = myTab()
        main.findViewById<View>(R.id.imageSetting).performClick()
        next<SettingActivity>().findViewById<View>(R.id.hvBlackList).performClick()
        val list = next<BlackListActivity>()
        waitForText({ list.findViewById(R.id.vRecyclerView) }, "被拉黑")
        // Takes the first remove button found under the list; with a single blocked user that is
        // the seeded row.
        val remove = (list.findViewById<View>(R.id.vRecyclerView)).findViewById<View>(R.id.textRemove)
        remove.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Confirming the dialog must delete the user's blacklist row on the server.
        Await.until { server.store.find("blacklist") { it["userId"] == user["id"] } == null }
    }
}
