/*
 * Each subclass layout is wrapped in a shared frame that holds a TitleBarView. setContentView
 * inflates the frame first, then inflates the subclass layout into its container, then routes the
 * bar's clicks back to this activity. The bar's back button calls onBackPressed, while the right
 * button does nothing unless onClickTitleBarRight is overridden.
 */
package com.base.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.base.R
import com.base.ext.getColorByRes
import com.base.widgets.TitleBarView

abstract class BaseActivityForTitleBar : BaseActivity(), TitleBarView.ClickListener {

    protected val mTitleBar: TitleBarView? by lazy { findViewById<TitleBarView>(R.id.vTitleBar) }
    protected val mLayoutContainer: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.vLayoutContainer) }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.base_activity_base_for_titlebar)
        // This must follow the base setContentView: mLayoutContainer is found lazily by
        // findViewById, and if it were read earlier the lazy value would be cached as null for
        // good.
        layoutInflater.inflate(layoutResID, mLayoutContainer, true)
        initTitleBarData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * 初始化TitleBar数据
     */
    private fun initTitleBarData() {
        mTitleBar?.setClick(this)
    }

    /**
     * 设置TitleBar文字
     */
    fun setTitleBarTitle(title: CharSequence): Unit? {
        // Returns null instead of Unit when the layout has no view with the id vTitleBar.
        return mTitleBar?.setTitle(title)
    }

    /**
     * 设置TitleBar文字
     */
    fun setTitleBarTitle(stringRes: Int): Unit? {
        return setTitleBarTitle(getString(stringRes))
    }


    fun getTitleBarRightTitleView(): TextView? = mTitleBar?.getRightTitle()

    /**
     * 设置TitleBar右侧按钮
     * @param stringRes 文案
     */
    fun setTitleBarRightText(stringRes: Int, colorToTheme: Boolean = false) {
        mTitleBar?.setRightTitle(getString(stringRes))
        // The right title keeps its default color unless colorToTheme is true, in which case
        // base_color_themes is applied.
        if (colorToTheme)
            mTitleBar?.setRightTitleColor(getColorByRes(R.color.base_color_themes))
    }


    /**
     * TitleBar返回
     */
    override fun onClickTitleBarBack(view: View) {
        onBackPressed()
    }

    /**
     * TitleBar右侧
     */
    override fun onClickTitleBarRight(view: View) {

    }


}
