/*
 * Shows the fragment returned by ModelCarModuleHelper under a toolbar, built with Anko layouts.
 * onCreate keeps the fragment in mFragment, places it in a frame layout and records the frame's id
 * in mContainerId. onSaveInstanceState writes that id to the bundle so the next onCreate reuses
 * it, and onActivityResult forwards results to the kept fragment.
 */
package debug

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.base.route.module.ModelCarModuleHelper
import com.cp.modelCar.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.toolbar
import org.jetbrains.anko.verticalLayout

class DebugListActivity : AppCompatActivity() {

    var mFragment: Fragment? = null

    private var mContainerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragment = ModelCarModuleHelper.getModelCarMainFragment()
        verticalLayout {
            toolbar{
                setTheme(R.style.ThemeOverlay_AppCompat_ActionBar)
                popupTheme = R.style.ThemeOverlay_AppCompat_Light
                backgroundResource = R.drawable.base_common_function_bg
                title = "列表"
                setNavigationIcon(R.mipmap.base_icon_back)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
            frameLayout {
                // getInt returns an Int rather than null, so a new id is generated only when there
                // is no saved bundle; reusing the saved id lets restored fragments find their
                // container.
                id = savedInstanceState?.getInt("containerId") ?: View.generateViewId()
                mContainerId = id
                supportFragmentManager
                    .beginTransaction()
                    .replace(id, mFragment!!)
                    .commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", mContainerId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results sent to this activity reach the fragment only through this call.
        mFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
