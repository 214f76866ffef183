/*
 * A full-screen onboarding screen pages through three guide images in a ViewPager, with a row of
 * dot indicators kept in step with the selected page. initView builds one dot per image, marks the
 * dot at currentIndex, attaches the adapter and then a page listener. The listener moves the
 * selection from the old dot to the new one and shows the skip area only on the last page. Tapping
 * the skip area opens the main screen, records the first open in the app cache and finishes this
 * activity.
 */
package com.cp.mian.activitys

import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import com.base.cache.AppInfoCache
import com.base.ext.onClickForUnRepeat
import com.base.ui.activity.BaseActivity
import com.base.utils.DensityUtils
import com.cp.main.R
import com.cp.mian.adapter.GuideAdapter

import org.jetbrains.anko.startActivity

class GuideActivity : BaseActivity(){

    companion object{
        /**
         * With a null context nothing starts and the result is null.
         */
        fun openActivity(ctx : Context?) = ctx?.startActivity<GuideActivity>()
    }

    private val mViewPager : ViewPager by lazy { findViewById<ViewPager>(R.id.viewPager) }
    val mLayoutIndicator : ViewGroup by lazy { findViewById<ViewGroup>(R.id.layoutIndicator) }
    val mSpaceSkip: Space by lazy { findViewById<Space>(R.id.spaceSkip) }

    internal var currentIndex = 0//当前小圆点的索引

    override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)
        //全屏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_activity_guide)
        initView()
    }


    private fun initView(){
        val array : MutableList<Int> = mutableListOf(
                R.mipmap.main_guide_1,
                R.mipmap.main_guide_2,
                R.mipmap.main_guide_3
        )

        // Clearing first keeps exactly one dot per image if initView runs again on the same
        // layout.
        mLayoutIndicator.removeAllViews()
        for(i in 0 until array.size){
            val point = createImageView()
            if(i == currentIndex){
                point.isSelected = true
            }
            mLayoutIndicator.addView(point)
        }
        mViewPager.adapter = GuideAdapter(array)

        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three images, only position 2 shows the skip area, and positions 0 and 1
                // hide it.
                if (position == array.size - 1) {
                    mSpaceSkip.visibility = View.VISIBLE
                } else {
                    mSpaceSkip.visibility = View.GONE
                }
                // If either child lookup fails, the exception is ignored and currentIndex is still
                // set to position.
                try {
                    mLayoutIndicator.getChildAt(currentIndex).isSelected = false
                    mLayoutIndicator.getChildAt(position).isSelected = true
                } catch (e: Exception) {
                }
                currentIndex = position
            }
        })

        initClick()
    }


    private fun initClick(){
        mSpaceSkip.onClickForUnRepeat {
            // The guide finishes after the main screen is started, so going back does not return
            // to it.
            MainActivity.openActivity(this)
            AppInfoCache.getInstance().saveFirstOpen()
            finish()
        }
    }



    /**
     * Each dot is 10dp square with a 10dp right margin, and the selector drawable gives it its
     * look from isSelected.
     */
    private fun createImageView(): ImageView {
        val point = ImageView(this)
        val pxWidth = DensityUtils.dp2px(10f)
        val params = LinearLayout.LayoutParams(pxWidth, pxWidth)
        params.rightMargin = pxWidth
        point.layoutParams = params
        point.isSelected = false
        point.setImageResource(R.drawable.main_selector_guide_point)
        return point
    }

}
