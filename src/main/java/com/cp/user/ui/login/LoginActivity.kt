package com.cp.user.ui.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.route.module.UserModuleHelper
import com.base.ui.activity.BaseMVVMActivity
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityLoginBinding
import com.cp.user.helper.LowHelper

/**
 * Password login: the layout binds LoginViewModel (phone, password, agreement, login/register/forgot).
 */
@Route(path = UserModuleHelper.activity_login)
class LoginActivity : BaseMVVMActivity<UserActivityLoginBinding, LoginViewModel>() {

    override fun initLayoutRes(savedInstanceState: Bundle?) = R.layout.user_activity_login

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        LowHelper.setLowText(dataBinding.textLaw)
    }
}
