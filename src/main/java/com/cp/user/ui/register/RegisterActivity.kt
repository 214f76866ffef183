/*
 * Hosts the register screen: it inflates user_activity_register, binds RegisterViewModel as the
 * viewModel variable and, after the base class initializes data, passes the textLaw view to
 * LowHelper.setLowText.
 */
package com.cp.user.ui.register

import android.os.Bundle
import com.base.ui.activity.BaseMVVMActivity
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityRegisterBinding
import com.cp.user.helper.LowHelper

class RegisterActivity : BaseMVVMActivity<UserActivityRegisterBinding, RegisterViewModel>() {

    override fun initLayoutRes(savedInstanceState: Bundle?)=R.layout.user_activity_register

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        LowHelper.setLowText(dataBinding.textLaw)
    }

}
