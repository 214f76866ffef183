/*
 * Publishes a job and a model's schedule through their screens and checks the bulletins written to
 * the test server's store. tap, pickToday and writeContent act as the user does: tapping a field
 * inside an included layout, confirming the date dialog, and filling a content page and bringing
 * its result back. Each test first submits with one field missing to check the toast and that
 * nothing was stored, then fills that field and submits again.
 */
package com.cp.modelCar

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.cp.testing.Flow.signIn
import com.cp.testing.Flow.signOut
import com.cp.modelCar.ModelCarTesting.store
import com.cp.modelCar.ui.publish.job.content.PublishJobContentActivity
import com.cp.modelCar.ui.publish.job.publishJob.PublishJobActivity
import com.cp.modelCar.ui.publish.job.publishSchedule.PublishScheduleActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Publishing a job (with its content pages) and a model's schedule. */
@RunWith(RobolectricTestRunner::class)
class JobTest {
    @Before
    fun loggedOut() = signOut()

    /**
     * The view is looked up inside an include first because several includes share the same child
     * ids, such as textWorkplaceContent.
     */
    private fun tap(screen: Activity, include: Int, view: Int) =
            screen.findViewById<View>(include).findViewById<View>(view).performClick()

    /** Answers the date dialog the screen opened with today. */
    private fun pickToday() {
        // After a first pick, the latest dialog is the dismissed earlier one, so isShowing is what
        // tells a newly opened dialog apart.
        Await.until { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so the chosen date is applied to the screen before the next step.
        ShadowLooper.idleMainLooper()
    }

    /** Writes on the content page the job screen opens and brings its answer back. */
    private fun writeContent(screen: Activity, include: Int, text: String) {
        tap(screen, include, R.id.containerWorkplace)
        val started = Flow.nextIntent()
        // Built from the very intent the job screen started, so the result below can be paired
        // with that request.
        val page = Flow.start<PublishJobContentActivity>(started)
        page.findViewById<EditText>(R.id.editContent).setText(text)
        page.onClickTitleBarRight(View(page))
        // Delivers the page's result code and intent against the started intent, which is how the
        // screen matches it to its request.
        shadowOf(screen).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /**
     * This user's bulletins of type job; used to show nothing is stored before the count is set.
     */
    private fun jobs(me: Map<String, Any?>) = store.findAll("bulletins") { it["userId"] == me["id"] && it["type"] == "job" }

    @Test
    fun jobNeedsItsRecruitingCountAndIsThenPublished() {
        val me = signIn("13900000501", type = "business")
        val screen = Robolectric.buildActivity(PublishJobActivity::class.java).setup().visible().get()
        screen.findViewById<View>(R.id.includeActivityName).findViewById<EditText>(R.id.textWorkplaceContent).setText("launch day")
        pickPlace(screen)
        tap(screen, R.id.includeSchedule, R.id.textWorkplaceDate1)
        pickToday()
        tap(screen, R.id.includeSchedule, R.id.textWorkplaceDatae2)
        pickToday()
        writeContent(screen, R.id.includeJobContent, "host the stand")
        writeContent(screen, R.id.includeModelContent, "taller than 165")

        screen.onClickTitleBarRight(View(screen))
        Await.until { ShadowToast.getTextOfLatestToast() == "人数必须设置" }
        // The missing count blocks the submit: a toast appears and no job is stored.
        assertEquals(0, jobs(me).size)

        screen.findViewById<View>(R.id.includeRecruitingCount).findViewById<EditText>(R.id.textWorkplaceContent).setText("3")
        screen.onClickTitleBarRight(View(screen))
        Await.until { jobs(me).size == 1 }
        val job = jobs(me)[0]
        assertEquals("launch day", job["title"])
        // Entered as the text "3" and expected back from the store as the number 3.
        assertEquals(3, job["recruitingCount"])
        assertEquals("天河区", job["workplace"])
        assertEquals("host the stand", job["jobContent"])
        assertEquals("taller than 165", job["modelNeed"])
        // Closing the screen is checked last, after the store already holds the job.
        Await.until { screen.isFinishing }
    }

    @Test
    fun scheduleIsPublishedWithPlaceAndDates() {
        val me = signIn("13900000511", type = "model")
        val screen = Robolectric.buildActivity(PublishScheduleActivity::class.java).setup().visible().get()
        pickPlace(screen)
        tap(screen, R.id.includeSchedule, R.id.textWorkplaceDate1)
        pickToday()
        screen.onClickTitleBarRight(View(screen))
        // Without an end date the schedule is refused, and nothing is stored for this user.
        Await.until { ShadowToast.getTextOfLatestToast() == "请选择空闲档期结束时间" }
        assertNull(store.find("bulletins") { it["userId"] == me["id"] })

        tap(screen, R.id.includeSchedule, R.id.textWorkplaceDatae2)
        pickToday()
        screen.onClickTitleBarRight(View(screen))
        // The second submit, with both dates picked, must store a bulletin of type schedule.
        Await.until { store.find("bulletins") { it["userId"] == me["id"] && it["type"] == "schedule" } != null }
    }
}
