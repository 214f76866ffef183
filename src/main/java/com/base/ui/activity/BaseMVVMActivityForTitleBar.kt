/*
 * Hosts every page of a BaseMVVMActivity inside a shared title bar layout. createDataBinding makes
 * that layout the content view and inflates the subclass's own layout into its container. onCreate
 * then, after super.onCreate, registers this activity as the title bar's click listener and calls
 * initTitleBar, where subclasses set the title or the right text through the helpers below. By
 * default the back button finishes the activity and the right button does nothing.
 */
package com.base.ui.activity

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View
import android.widget.TextView
import com.base.R
import com.base.databinding.BaseActivityBaseToTitlebarBinding
import com.base.ext.getColorByRes
import com.base.ui.vm.BaseViewModel
import com.base.widgets.TitleBarView

/**
 * Des：基础标题栏Activity
 */


abstract class BaseMVVMActivityForTitleBar<V : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<V, VM>(), TitleBarView.ClickListener {
    /**
     * The root binding that holds the title bar and the page container. It is set only in
     * createDataBinding, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mRootDataBinding: BaseActivityBaseToTitlebarBinding


    /**
     * Returns the page binding, not the root one. The cast to V is unchecked, so the layout from
     * initLayoutRes must generate V as its binding class.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): V {
        mRootDataBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_base_to_titlebar)
        // The page layout is inflated into the title bar layout's container
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, initLayoutRes(savedInstanceState), mRootDataBinding.container, true) as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses mRootDataBinding, so createDataBinding must already have run inside super.onCreate.
        mRootDataBinding.vTitleBar.setClick(this)
        // Runs last, after the listener is set, so that overrides can use the title bar helpers.
        initTitleBar()
    }

    open fun initTitleBar() {
    }

    fun setTitleBarTitle(title: CharSequence) = mRootDataBinding.vTitleBar.setTitle(title)

    fun setTitleBarTitle(@StringRes stringRes: Int) = setTitleBarTitle(getString(stringRes))


    fun getTitleBarRightTitleView(): TextView {
        return mRootDataBinding.vTitleBar.getRightTitle()
    }

    // The title bar as properties, for pages that use them so.
    val titleBar: TitleBarView @JvmName("titleBarValue") get() = getTitleBar()
    val titleBarRightTitleView: TextView @JvmName("titleBarRightTitleViewValue") get() = getTitleBarRightTitleView()
    var titleBarTitle: CharSequence
        /**
         * Reads the title view's text, so it returns whatever the title bar currently shows.
         */
        @JvmName("titleBarTitleValue") get() = mRootDataBinding.vTitleBar.getTitleView().text
        @JvmName("titleBarTitleValue") set(value) {
            setTitleBarTitle(value)
        }

    fun getTitleBar(): TitleBarView {
        return mRootDataBinding.vTitleBar
    }

    fun setTitleBarRightText(@StringRes stringRes: Int,
                             colorToTheme:Boolean = false) {
        setTitleBarRightText(getString(stringRes),colorToTheme)
    }

    fun setTitleBarRightText(title: CharSequence,
                             colorToTheme:Boolean = false) {
        mRootDataBinding.vTitleBar.setRightTitle(title.toString())
        // Passing false leaves the current colour as it is, so a theme colour set by an earlier
        // call stays.
        if (colorToTheme)
            mRootDataBinding.vTitleBar.setRightTitleColor(getColorByRes(R.color.base_color_themes))

    }

    override fun onClickTitleBarBack(view: View) {
        finish()
    }

    /**
     * Empty hook; subclasses override it to handle the right button.
     */
    override fun onClickTitleBarRight(view: View) {
    }


}
