/*
 * Shared view model for both the nickname and blurb screens, where value holds the text being
 * edited. Each public method checks that the text is non-empty, then calls the matching ApiUser
 * endpoint. On success it copies the new value into the cached user before calling finish().
 */
package com.cp.user.ui.updateUserInfo.updateNameAndSig.viewModel

import android.app.Application
import com.base.binding.observable.ObservableString
import com.base.cache.UserEntityCache
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.cp.user.api.ApiUser

class UpdateNameAndSignViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first use, so a screen that never submits never creates the API.
     */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiUser::class.java) }

    val value = ObservableString()

    fun updateUserName() {
        // A null field counts as empty and gets the toast too.
        val userName = value.get() ?: ""
        if(userName.isEmpty()){
            showToast("名字不能为空")
        }else{
            requestUpdataUserName(userName)
        }
    }

    fun updateSign() {
        val sign = value.get() ?: ""
        if(sign.isEmpty()){
            showToast("简介不能为空")
        }else{
            requestUpdataSign(sign)
        }
    }


    private fun requestUpdataUserName(userName: String){
        // On success the cached user, if any, gets the new name and is saved back to
        // UserEntityCache. finish() runs even when no user is cached.
        mApi.updateUserName(userName).requestHttpAll(this)
                .rxSubscribeNullData(successCallBack = {
            UserEntityCache.getInstance().get()?.let {
                it.userName = userName
                UserEntityCache.getInstance().save(it)
            }
            finish()
        })
    }


    private fun requestUpdataSign(sign: String){
        mApi.updateUserSig(sign).requestHttpAll(this)
                .rxSubscribeNullData(successCallBack = {
            UserEntityCache.getInstance().get()?.let {
                it.sign = sign
                UserEntityCache.getInstance().save(it)
            }
            finish()
        })
    }

}
