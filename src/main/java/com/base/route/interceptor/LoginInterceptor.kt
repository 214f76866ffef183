package com.base.route.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.base.cache.UserEntityCache
import com.base.route.module.UserModuleHelper

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {

    override fun init(context: Context?) {
    }

    /**
     * Routes with extra 1 need a login. With an empty user id, the login screen opens and the
     * original navigation is interrupted.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val extra = postcard?.extra
        if (extra == 1 && UserEntityCache.instance.id.isEmpty()){
            UserModuleHelper.openLoginActivity()
            callback?.onInterrupt(null)
        }else{
            callback?.onContinue(postcard)
        }
    }
}
