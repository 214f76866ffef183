/*
 * Backs the phone-and-password login screen through data-bound fields and click commands. The
 * login command reads both fields and validates them in checkLoginParameter. requestLogin then
 * fetches an OAuth token, caches it and chains a user-info request. The UserEntity that comes back
 * goes to the login service provider before the screen closes. dataButtonEnabled is passed to
 * rxTargetViewEnabled together with the request stream.
 */
package com.cp.user.ui.login

import android.app.Application
import android.databinding.ObservableBoolean
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.cache.TokenEntityCache
import com.base.entity.user.UserEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxTargetViewEnabled
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UserModuleHelper
import com.base.ui.vm.BaseViewModel
import com.base.utils.ToastUtils
import com.cp.user.R
import com.cp.user.api.ApiUser
import com.cp.user.ui.register.RegisterActivity
import com.cp.user.utils.PatternUtils
import io.reactivex.Observable

public class LoginViewModel(application: Application) : BaseViewModel(application) {

    private  val mApi by lazy {  RetrofitHelper.instance.createApi(ApiUser::class.java)}

    //用户名
    val phone = ObservableString()

    //密码
    val password = ObservableString()

    //登录按钮 是否启用
    val dataButtonEnabled = ObservableBoolean(true)

    /*协议已读*/
    val dataIsCheck = ObservableBoolean(false)

    /**
     * 返回
     */
    val onClickBack = BindingActionCommand {
        finish()
    }


    /**
     * 去注册
     */
    val onClickRegister = BindingActionCommand {
        startActivity(RegisterActivity::class.java, null, true)
    }


    /**
     * 忘记密码
     */
    val onClickForgetPassword = BindingActionCommand {
        UserModuleHelper.openForgetPasswordctivity()
    }


    /**
     * 登录
     */
    val onClickLogin = BindingActionCommand {
        // Null fields become empty strings, so the empty checks in checkLoginParameter catch them.
        val userName = phone.get() ?: ""
        val password1 = password.get() ?: ""
        if (checkLoginParameter(userName, password1)) {
            //登录
            requestLogin(userName, password1)
        }
    }

    /**
     * 登录参数验证。
     */
    private fun checkLoginParameter(userName: String, password: String): Boolean {
        // Checks run in a fixed order and stop at the first failure, showing one toast: agreement
        // ticked, phone non-empty, phone passes PatternUtils.isPhone, password non-empty. For
        // example, an unticked box with an empty phone shows only the agreement toast.
        if(!dataIsCheck.get()){
            ToastUtils.showShort("请阅读《用户协议》和《隐私政策》")
            return false
        }
        if (userName.isEmpty()) {
            ToastUtils.showShort(R.string.user_validate_phone_null)
            return false
        }
        if (!PatternUtils.isPhone(userName)) {
            ToastUtils.showShort(R.string.user_validate_phone_no_legal)
            return false
        }
        if (password.isEmpty()) {
            ToastUtils.showShort(R.string.user_validate_password_null)
            return false
        }
        return true
    }

    /**
     * 请求服务器 登录
     */
    private fun requestLogin(userName: String, password: String) {
        val observable :Observable<UserEntity> = mApi.getOauthToken(userName, password)
                .requestHttpAll(lifecycle)
                .doOnNext {
                    // The token is cached before flatMap issues getUserInfo, so the second request
                    // starts only after it is saved.
                    TokenEntityCache.instance.save(it)
                }.flatMap {
                    mApi.getUserInfo()
                       .requestHttpAll(lifecycle)
                }


        observable.rxTargetViewEnabled(dataButtonEnabled)
                 .rxSubscribe {
                     // If the provider is null, loginSuccess is skipped but the toast and finish
                     // still run.
                     val loginSericeProvider = UserModuleHelper.openLoginSericeProvider()
                     loginSericeProvider?.loginSuccess(it)
                     showToast("登录成功")
                     finish()
                 }

    }
}
