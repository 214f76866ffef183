/*
 * Shows a dialog-style screen that announces awarded points. It reads the count from an intent
 * extra, highlights it in the text and scales the container in. Tapping the backdrop or the
 * container closes the screen. The go button opens the integral page and then closes. Every close
 * path goes through onBackPressed.
 */
package com.cp.common.ui.getIntegration

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.ext.onClick
import com.base.ui.activity.BaseDialogActivity
import com.cp.common.R
import com.cp.provider.route.moduleHelper.MyRouteHelper

@Route(path = "/common/getIntegration")
class GetIntegrationDialogActivity : BaseDialogActivity() {

    /**
     * Views are looked up lazily after setContentView and used through safe calls.
     */
    val view by lazy { findViewById<View>(R.id.view) }
    val container by lazy { findViewById<RelativeLayout>(R.id.container) }
    val textNumber by lazy { findViewById<TextView>(R.id.textNumber) }
    val textGoGrow by lazy { findViewById<TextView>(R.id.textGoGrow) }
    private val mExtraNumber by lazy {
        // Falls back to 1000 when the extra is absent.
        intent.getIntExtra("获得多少积分", 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.common_acticity_get_integration_dialog)

        // The number is wrapped in a font tag so Html.fromHtml colours it.
        textNumber?.text = Html.fromHtml("恭喜你获奖 <font color='#fdac45'>$mExtraNumber</font> 积分")
        val animationSet = AnimationSet(true)
        // Scales from 0.3 to 1.0 on both axes about the view's centre, growing from 30% to full
        // size over 250 ms.
        val scaleAnimation = ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 250
        animationSet.addAnimation(scaleAnimation)
        container?.startAnimation(animationSet)
        view?.onClick(::onBackPressed)
        container?.onClick(::onBackPressed)
        // Routes first, then closes, so the new page opens while this one finishes.
        textGoGrow?.onClick {
            MyRouteHelper.openMyIntegralActivity()
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super finishes the activity; passing 0 for both animations removes the exit
        // transition for every close path.
        overridePendingTransition(0, 0)
    }
}
