/*
 * Shows a toolbar and one button that opens DebugNewsMainActivity, laid out with Anko. The toolbar
 * sets no navigation icon, so leaving the screen relies on the system back action.
 */
package debug

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.base.ext.onClick
import com.cp.news.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.button
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toolbar
import org.jetbrains.anko.verticalLayout

class DebugNewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            toolbar{
                setTheme(R.style.ThemeOverlay_AppCompat_ActionBar)
                popupTheme = R.style.ThemeOverlay_AppCompat_Light
                backgroundResource = R.drawable.base_common_function_bg
                title = "新闻-测试页面"
            }

            button {
                text = "短视频"
                onClick {
                    // Anko builds an explicit intent for the target class with no extras and
                    // starts it from this activity.
                    startActivity<DebugNewsMainActivity>()
                }
            }
        }
    }

}
