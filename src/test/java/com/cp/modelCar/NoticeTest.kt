/*
 * Tests the notice screen opened from the tab's entrance. Its pager holds two BulletinListFragment
 * lists: the first must show a job's title and the second a place's text. Tapping the first job
 * opens its JobDetailActivity. From there the chat icon goes through the IM module, and the test
 * checks both the toast it shows and that a conversation with the job's publisher now exists.
 */
package com.cp.modelCar

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cp.testing.Flow.signIn
import com.cp.testing.Flow.signOut
import com.cp.testing.Flow.next
import com.cp.im.core.IM
import com.cp.modelCar.ModelCarTesting.relayout
import com.cp.modelCar.ModelCarTesting.shows
import com.cp.modelCar.ModelCarTesting.store
import com.cp.modelCar.ui.bulletinList.BulletinListFragment
import com.cp.modelCar.ui.jobDetail.JobDetailActivity
import com.cp.modelCar.ui.moreBulletin.MoreBulletinActivity
import com.cp.modelCar.ui.publish.job.publishJob.PublishJobActivity
import com.cp.modelCar.ui.publish.job.publishSchedule.PublishScheduleActivity
import com.cp.testing.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Notices of models and jobs: the two lists, a notice's page, and publishing a job or a schedule. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    @Before
    fun loggedOut() = signOut()

    @Test
    fun noticeListsShowJobsAndSchedulesAndOpenANotice() {
        signIn("13900000301")
        val notices = openEntrance("公告") as MoreBulletinActivity
        val pages = notices.findViewById<ViewPager>(R.id.viewPager)
        val lists = ModelCarTesting.all(notices.supportFragmentManager.fragments).filterIsInstance<BulletinListFragment>()
        // Both list fragments are attached from the start and found across the whole fragment
        // tree, not only the selected page's.
        assertEquals(2, lists.size)
        Await.until { shows(lists[0].view, "新车发布会") }
        // The second page is selected before its list is checked, so its data may load only once
        // it shows.
        pages.currentItem = 1
        Await.until { shows(lists[1].view, "广州") }

        // The list is the first RecyclerView at or under the first list fragment's view; it is
        // laid out once before tapping, and tapItem relays it while waiting.
        val list = ModelCarTesting.recyclerIn(lists[0].view!!)
        relayout(list)
        tapItem(list, 0)
        val detail = next<JobDetailActivity>()
        Await.until { shows(detail.window.decorView, "新车发布会") }

        // The chat icon reaches the chat provider: the conversation with the job's publisher is made.
        detail.findViewById<View>(R.id.imageChat).performClick()
        // The toast text has to match exactly, not by contains.
        Await.until { ShadowToast.getTextOfLatestToast() == "聊天暂不可用" }
        // The publisher's user id is read from the bulletins row with that title; the conversation
        // is looked up by that same id.
        val publisher = store.find("bulletins") { it["title"] == "新车发布会" }!!["userId"].toString()
        assertNotNull(IM.getInstance().imKit.conversationService.getConversationByConversationId(publisher))
        // A job's page leaves out what only a model's page shows.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.textHeight).visibility)
    }
}
