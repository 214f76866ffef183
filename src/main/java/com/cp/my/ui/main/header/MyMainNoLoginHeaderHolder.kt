/*
 * Inflates the not-logged-in header layout into the given parent and makes a tap on it open the
 * login page.
 */
package com.cp.my.ui.main.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.route.module.UserModuleHelper
import com.cp.my.R
import java.lang.ref.WeakReference

/**
 * 未登录
 */
class MyMainNoLoginHeaderHolder(viewGroup: ViewGroup?) {

    private val mContext: Context? by lazy { WeakReference(viewGroup?.context).get() }

    private val mItemView: View? by lazy { viewGroup?.inflateLayout(R.layout.my_header_main_no_login) }

    fun getItemView() = mItemView

    init {

        // Reading mItemView here triggers its lazy inflation at construction; a null parent leaves
        // no view and no click handler.
        mItemView?.onClick {
            //打开登录页
            UserModuleHelper.openLoginActivity()
        }
    }
}
