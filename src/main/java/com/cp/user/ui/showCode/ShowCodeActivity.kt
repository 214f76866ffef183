/*
 * Shows the current user's QR code screen, binding its layout to ShowCodeViewModel through the
 * viewModel variable and asking that view model to fill its fields once data setup begins.
 */
package com.cp.user.ui.showCode

import android.os.Bundle

import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityShowCodeBinding

class ShowCodeActivity : BaseMVVMActivityForTitleBar<UserActivityShowCodeBinding,ShowCodeViewModel>() {

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.user_activity_show_code

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("我的二维码")
    }

    override fun initData() {
        super.initData()
        // Reads the cached user once; if no user is cached, nothing on the screen is filled.
        viewModel.initData()
    }
}
