/*
 * Builds a debug screen in code with Anko: a vertical layout with a title bar set to a test-page
 * title and a full-width button labelled for short video. Only the bar's back action does
 * anything; its right action and the button have no behaviour.
 */
package debug

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.base.widgets.TitleBarView

import org.jetbrains.anko.button
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class DebugShortVideoActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            TitleBarView(context).apply {
                setTitle("功能页面测试")
                setClick(object : TitleBarView.ClickListener {
                    override fun onClickTitleBarBack(view: View) {
                        // Back on the title bar ends this activity, returning to whichever screen
                        // started it.
                        finish()
                    }

                    override fun onClickTitleBarRight(view: View) {
                    }
                })
            }

            button("短视频") {
                // Spans the layout width, while the height fits the 12sp text set below.
                width = matchParent
                height = wrapContent
                textSize = 12f
            }
        }
    }
}
