/*
 * Robolectric tests of the quiz match. The scoring test signs in, opens the quiz from the game
 * hub, reads the round's right keys from the test server's store and answers five pages: the first
 * three right, the last two wrong. It then checks the score, the user's row in the ranking, and
 * the hub's points and match count. runUntil moves the main looper's clock forward so the quiz's
 * timers fire, and nextScreen uses it to wait for the next started activity. The second test opens
 * the result page directly and checks its share picture.
 */
package com.cp.game

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.base.route.module.GameModuleHelper
import com.cp.game.activitys.GameMainActivity
import com.cp.game.activitys.answer.AnswerMainActivity
import com.cp.game.activitys.answer.AnswerSubmitActivity
import com.cp.game.activitys.answer.QuestionActivity
import com.cp.game.entity.AnswerSubmitEntity
import com.cp.game.fragment.QuestionFragment
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A quiz round from the server: three right answers of five score three units, on screen, and the hub then shows
 *  the points and one match played. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /** The quiz runs on timers of several seconds: runs the main looper's clock on half a second at a time. */
    private fun runUntil(condition: () -> Boolean) {
        // A one-minute wall-clock limit keeps a condition that never holds from looping forever.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met" }
            // Each pass moves the looper's clock by 500 ms and runs whatever falls due, so a
            // five-second timer fires after about ten passes.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            // The short real sleep gives other threads time between passes.
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> nextScreen(): T {
        // Peeking leaves the started activity in place for Flow.next to take.
        runUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return Flow.next()
    }

    @Test
    fun theResultIsScoredFromTheAnswersGiven() {
        // The host plays no sound: every clip is a playable 100 ms one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val me = Flow.signIn("13900001010")
        GameModuleHelper.openMainActivity()
        Flow.tap(Flow.next<GameMainActivity>().findViewById<View>(R.id.layoutAnswerMatch))
        // Animation frames follow the clock, so running animations don't carry it past the players' timers.
        ShadowChoreographer.setPaused(true)
        Flow.next<AnswerMainActivity>()
        val quiz = nextScreen<QuestionActivity>()
        @Suppress("UNCHECKED_CAST")
        val right = Flow.server.store.find("quizRounds") { it["userId"] == me["id"] }!!["rightKeys"] as List<String>
        for (page in 0 until 5) {
            var question: QuestionFragment? = null
            // A page is ready once the pager shows it and its fragment, found by its index
            // argument, has a view.
            runUntil {
                question = quiz.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>()
                        .firstOrNull { it.arguments!!.getInt("Intent_index") == page && it.view != null }
                quiz.findViewById<ViewPager>(R.id.viewPager).currentItem == page && question != null
            }
            val options = question!!.view!!.findViewById<LinearLayout>(R.id.layoutQuestionAnswer)
            val keys = (0 until options.childCount).map { options.getChildAt(it) }
                    .associateBy { it.findViewById<TextView>(R.id.textKey).text.toString() }
            // Pages 0 to 2 get the right key and pages 3 and 4 any other key, giving three right
            // answers of five; the 30 checked below comes from those three.
            val choice = if (page < 3) right[page] else keys.keys.first { it != right[page] }
            keys.getValue(choice).performClick()
        }
        val result = nextScreen<AnswerSubmitActivity>()
        // The score read here is the question screen's view, not the result page's.
        assertEquals("30", quiz.findViewById<TextView>(R.id.textScore).text.toString())
        val rows = result.findViewById<LinearLayout>(R.id.layoutRankingList)
        val mine = (0 until rows.childCount).map { rows.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.textUserName).text.toString() == "user13900001010" }
        assertEquals("30", mine.findViewById<TextView>(R.id.textUserScore).text.toString())
        GameModuleHelper.openMainActivity()
        val hub = nextScreen<GameMainActivity>()
        // The hub loads the points asynchronously, so the test waits for 30 before checking the
        // one match played.
        runUntil { hub.findViewById<TextView>(R.id.textMoney).text.toString() == "30" }
        assertEquals("1", hub.findViewById<TextView>(R.id.textMatchNumber).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSharedResultLeavesOutTheButtons() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val me = AnswerSubmitEntity(userName = "me", rankingNumber = 1, integralNumber = 30)
        // Both extras are given: the user's own entry and a one-row ranking that holds it.
        val result = Flow.start<AnswerSubmitActivity>(Intent(RuntimeEnvironment.getApplication(), AnswerSubmitActivity::class.java)
                .putExtra("Intent_entity", me).putParcelableArrayListExtra("Intent_list", arrayListOf(me)))
        Flow.assertSharedPictureLeavesOut(result.findViewById(R.id.imageShare))
    }
}
