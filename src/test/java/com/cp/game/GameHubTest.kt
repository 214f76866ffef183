/*
 * Signs in, changes integralCount on the row `signIn` returns to 30, then opens the game hub and
 * waits until textMoney reads "30", since the value arrives from the server.
 */
package com.cp.game

import android.widget.TextView
import com.base.route.module.GameModuleHelper
import com.cp.game.activitys.GameMainActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game hub shows the player's points, from the server. */
@RunWith(RobolectricTestRunner::class)
class GameHubTest {
    @Test
    fun theHubShowsThePoints() {
        val me = Flow.signIn("13900000909")
        me["integralCount"] = 30
        GameModuleHelper.openMainActivity()
        val hub = Flow.next<GameMainActivity>()
        Await.until { hub.findViewById<TextView>(R.id.textMoney).text.toString() == "30" }
    }
}
