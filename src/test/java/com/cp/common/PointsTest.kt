/*
 * Shows the short-video comment sheet for "video-21" and posts two comments through the local
 * `comment`. That function opens the composer from the sheet, types and sends, then hands the
 * composer's result back to the sheet. After the first comment the sheet must start
 * GetIntegrationDialogActivity, whose button leads to MyIntegralActivity. That screen refetches
 * the user, so the cached integralCount reaches 1000. After the second comment no activity may
 * start.
 */
package com.cp.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.binding.viewAdapter.view.ViewAdapter
import com.base.cache.UserEntityCache
import com.cp.common.ui.getIntegration.GetIntegrationDialogActivity
import com.cp.common.ui.publishComment.PublishCommentActivity
import com.cp.my.ui.integral.MyIntegralActivity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.sdk.emojicon.widget.EmoticonsEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "+N points" pop-up: a user's first comment on a video earns it (and leads to the points page, where the user has
 *  them); the next does not. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    @Test
    fun aFirstCommentEarnsThePointsPopUp() {
        Flow.signIn("13900000921")
        val sheet = CommonRouteHelper.getShortVideoCommentFragment("video-21")!!
        sheet.show(Flow.host().supportFragmentManager, "comment")
        fun comment(text: String) {
            // The sheet's layout is not there right after `show`, so this waits for it; the
            // composer is then opened through the fourth child of viewlines' parent.
            Await.until { sheet.dialog?.findViewById<View>(R.id.viewlines) != null }
            (sheet.dialog!!.findViewById<View>(R.id.viewlines).parent as ViewGroup).getChildAt(3).performClick()
            val publish = Flow.next<PublishCommentActivity>()
            publish.findViewById<EmoticonsEditText>(R.id.editInput).setText(text)
            publish.findViewById<TextView>(R.id.textSend).performClick()
            Await.until { publish.isFinishing }
            // The sheet's host hands its results on to the sheet (as the video detail screen does).
            sheet.onActivityResult(100, shadowOf(publish).resultCode, shadowOf(publish).resultIntent)
        }

        comment("第一条")
        val popUp = Flow.next<GetIntegrationDialogActivity>()
        assertEquals("恭喜你获奖 1000 积分", popUp.textNumber.text.toString())
        popUp.textGoGrow.performClick()
        val points = Flow.nextIntent()
        assertEquals(MyIntegralActivity::class.java.name, points.component!!.className)
        Flow.start<MyIntegralActivity>(points) // it fetches the user, who now has the points
        // The cache changes only when the points page's fetch completes, so this polls rather than
        // reading once.
        Await.until { UserEntityCache.instance.get()?.integralCount == 1000 }

        // `CLICK_INTERVAL` is multiplied by 1000 because `Thread.sleep` takes milliseconds.
        Thread.sleep(ViewAdapter.CLICK_INTERVAL * 1000) // the input takes one tap a second
        comment("第二条")
        // `nextStartedActivity` takes the next recorded start; null means the second comment
        // queued no pop-up or other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
