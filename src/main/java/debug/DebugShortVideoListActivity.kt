/*
 * Shows the short video list fragment from ShortVideoRouteHelper on its own, under a toolbar with
 * a back arrow. onCreate gets the fragment, builds the layout and commits the fragment into a
 * frame whose id survives recreation. onSaveInstanceState stores that frame id, and
 * onActivityResult passes results on to the same fragment held in mFragment.
 */
package debug

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.base.ui.fargment.LazyMvvmFragment
import com.cp.modelCar.R
import com.cp.provider.route.moduleHelper.ShortVideoRouteHelper

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.toolbar
import org.jetbrains.anko.verticalLayout

class DebugShortVideoListActivity : AppCompatActivity() {

    /**
     * Kept so onActivityResult can forward results to it; null until onCreate runs.
     */
    var mFragment: Fragment? = null

    /**
     * Id of the frame that hosts the fragment; stays View.NO_ID until the layout is built.
     */
    private var mContainerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFragment = ShortVideoRouteHelper.getListForMainFragment()
        // Shown on its own, not in a pager: cancel the lazy rule so the grid loads, as HotVideoActivity does.
        (mFragment as? LazyMvvmFragment<*, *>)?.setCancelLazyLoad(true)

        verticalLayout {
            toolbar{

                setTheme(R.style.ThemeOverlay_AppCompat_ActionBar)

                popupTheme = R.style.ThemeOverlay_AppCompat_Light

                backgroundResource = R.drawable.base_common_function_bg

                title = "列表"

                setNavigationIcon(R.mipmap.base_icon_back)

                setNavigationOnClickListener {
                    // The toolbar arrow acts like the system back key.
                    onBackPressed()
                }
            }

            frameLayout {
                // On first launch there is no saved bundle, so a fresh id is generated. After
                // recreation the stored id is reused, so the container keeps the id it had before.
                id = savedInstanceState?.getInt("containerId") ?: View.generateViewId()
                mContainerId = id

                // Throws if the route helper returned null, because the fragment is
                // force-unwrapped here.
                supportFragmentManager.beginTransaction().replace(id, mFragment!!).commit()
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when the activity is recreated.
        outState.putInt("containerId", mContainerId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to this activity are handed straight to the hosted fragment.
        mFragment?.onActivityResult(requestCode, resultCode, data)
    }

}
