/*
 * Robolectric tests of the jigsaw game. The first signs in, opens the puzzle from the game hub and
 * puts the shuffled pieces in order by swapping views on the drag board. It then checks the
 * success page title and polls until the user record shows 50 points. The second starts the
 * success page directly with a 50-point entity and checks its share picture. Both stub media
 * playback with a short clip.
 */
package com.cp.game

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.base.route.module.GameModuleHelper
import com.cp.game.activitys.GameMainActivity
import com.cp.game.activitys.jigsawPuzzle.JigsawPuzzleActivity
import com.cp.game.activitys.jigsawPuzzle.JigsawPuzzleSuccessActivity
import com.cp.game.entity.JigsawPuzzleEntity
import com.cp.game.entity.dto.JigsawPuzzleDto
import com.cp.game.widget.drag.DragFrameLayout
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The shuffled puzzle, put back in order piece by piece, opens the success page and the server grants its points. */
@RunWith(RobolectricTestRunner::class)
class JigsawTest {
    @Test
    fun solvingThePuzzleEarnsItsPoints() {
        // The host plays no sound: every clip is a playable 100 ms one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val me = Flow.signIn("13900001011")
        GameModuleHelper.openMainActivity()
        Flow.tap(Flow.next<GameMainActivity>().findViewById<View>(R.id.imagePuzzleGame))
        val puzzle = Flow.next<JigsawPuzzleActivity>()
        val container = puzzle.findViewById<FrameLayout>(R.id.layoutPuzzleGame)
        // The drag board is added to the container only once the pieces are ready, so the test
        // waits for a first child.
        Await.until { container.childCount > 0 }
        val board = container.getChildAt(0) as DragFrameLayout
        // Which piece each slot holds, as the screen shuffled them.
        val field = JigsawPuzzleActivity::class.java.getDeclaredField("mList").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val pieces = (field.get(puzzle) as List<JigsawPuzzleDto>).map { it.index }.toMutableList()
        val views = (0 until board.childCount).map { board.getChildAt(it) }.toMutableList()
        // Sorts by swaps: for each slot it finds where that slot's piece sits and swaps it in,
        // mirroring the swap in both lists so later lookups stay right. Example: pieces [2,0,1];
        // slot 0 finds piece 0 at 1, giving [0,2,1]; slot 1 finds piece 1 at 2, giving [0,1,2];
        // slot 2 is already in place.
        for (slot in pieces.indices) {
            val from = pieces.indexOf(slot)
            // A piece already in its slot is skipped, so a view is never swapped with itself.
            if (from == slot) continue
            board.swap(views[from], views[slot])
            // The right-hand value is read before the also block overwrites that entry, so each
            // line swaps the two entries in place.
            views[from] = views[slot].also { views[slot] = views[from] }
            pieces[from] = pieces[slot].also { pieces[slot] = pieces[from] }
        }
        // The last move opens the success page at once.
        val success = Flow.start<JigsawPuzzleSuccessActivity>(shadowOf(puzzle.application).nextStartedActivity)
        assertEquals("恭喜你拼图成功，获得 50 积分！", success.findViewById<TextView>(R.id.textTitle).text.toString())
        // Points are granted after the page opens, so the test polls the user record instead of
        // checking once.
        Await.until { me["integralCount"] == 50 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSharedPictureLeavesOutTheButtons() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val success = Flow.start<JigsawPuzzleSuccessActivity>(Intent(RuntimeEnvironment.getApplication(),
                JigsawPuzzleSuccessActivity::class.java).putExtra("Intent_entity", JigsawPuzzleEntity(score = 50)))
        // Native graphics mode, set on this test, makes the views draw real pixels for the picture
        // check.
        Flow.assertSharedPictureLeavesOut(success.findViewById(R.id.imageShare))
    }
}
