/*
 * Fills the screen with the fragment from NewsModuleHelper, placed in a frame whose id survives
 * recreation through the saved-instance bundle.
 */
package debug

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.base.route.module.NewsModuleHelper

import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.verticalLayout

class DebugNewsMainActivity : AppCompatActivity() {

    private var mContainerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            frameLayout {
                // With no saved bundle a fresh id is generated; otherwise the stored one is
                // reused.
                id = savedInstanceState?.getInt("containerId") ?: View.generateViewId()
                mContainerId = id
                supportFragmentManager
                    .beginTransaction()
                    .replace(id, NewsModuleHelper.getMainFragment()!!)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", mContainerId)
    }
}
