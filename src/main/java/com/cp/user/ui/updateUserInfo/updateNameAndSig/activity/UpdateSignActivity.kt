/*
 * Uses the same layout and view model as the nickname screen, but is titled for the profile blurb.
 * It pre-fills from the cached user's sign and submits through updateSign.
 */
package com.cp.user.ui.updateUserInfo.updateNameAndSig.activity

import android.os.Bundle
import android.view.View
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.cache.UserEntityCache
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityUpdateNameAndSignBinding
import com.cp.user.ui.updateUserInfo.updateNameAndSig.viewModel.UpdateNameAndSignViewModel

class UpdateSignActivity : BaseMVVMActivityForTitleBar<UserActivityUpdateNameAndSignBinding, UpdateNameAndSignViewModel>() {
    override fun initVariableId() = BR.viewModel

    override fun initLayoutRes(savedInstanceState: Bundle?) = R.layout.user_activity_update_name_and_sign

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("修改简介")
        setTitleBarRightText("提交",true)
    }
    override fun initData() {
        super.initData()
        // A missing cached user leaves the field empty, which updateSign rejects on submit.
        viewModel.value.set(UserEntityCache.getInstance().get()?.sign)
    }

    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        // On success the view model writes the new sign into the cached user and calls finish().
        viewModel.updateSign()
    }
}
