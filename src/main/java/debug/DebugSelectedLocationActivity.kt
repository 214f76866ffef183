/*
 * Opens the location selector through SelectorLocationRouteHelper and logs the chosen location.
 * The button starts the selector for a result, and onActivityResult hands each result to the same
 * helper along with a lambda that logs the three nullable strings it receives.
 */
package debug

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup

import com.apkfuns.logutils.LogUtils
import com.base.ext.onClick
import com.base.widgets.TitleBarView
import com.cp.provider.route.moduleHelper.SelectorLocationRouteHelper

import org.jetbrains.anko.button
import org.jetbrains.anko.verticalLayout

class DebugSelectedLocationActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verticalLayout {
            TitleBarView(context).apply {
                this.setTitle("功能页面测试")
                // The back callback closes the activity, while the right-button callback does
                // nothing.
                setClick(object : TitleBarView.ClickListener {
                    override fun onClickTitleBarBack(view: View) {
                        finish()
                    }

                    override fun onClickTitleBarRight(view: View) {
                    }
                })
            }
            button {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                textSize = 12f
                text = "选择地址"
                onClick {
                    // The enclosing activity is passed explicitly, because inside the button block
                    // this refers to the button.
                    SelectorLocationRouteHelper.openSelectorActivityForResult(this@DebugSelectedLocationActivity)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any request code go to the helper; each callback value may be null and then
        // prints as null in the log.
        SelectorLocationRouteHelper.onActivityResultForSelectorLocation(requestCode, resultCode, data) { contry: String?, city: String?, area: String? ->
            LogUtils.i("$contry      $city       $area")
        }
    }
}
