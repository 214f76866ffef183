/*
 * Implements LoginServiceProvider as an ARouter service that spreads a login or logout to the
 * other modules. loginSuccess saves the user, then calls the IM, push, Bugly, live and red-point
 * helpers and finally posts LoginSuccess on the default EventBus. logout clears the user and token
 * caches, undoes each of those calls, then posts LogoutSuccess. Each helper's provider is
 * nullable, so a module that returns null is skipped.
 */
package com.cp.user.serviceProviders

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.apkfuns.logutils.LogUtils
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.user.UserEntity
import com.base.eventBus.LoginSuccess
import com.base.eventBus.LogoutSuccess
import com.base.ext.isNoEmptyToThis
import com.base.route.module.ImModuleHelper
import com.base.route.module.LiveModuleHelper
import com.base.route.module.UtilsBuglyModuleHelper
import com.base.route.services.LoginServiceProvider
import com.cp.provider.redPonit.RedPonitManager
import com.cp.provider.route.moduleHelper.PushRouteHelper
import com.trello.rxlifecycle2.LifecycleProvider
import org.greenrobot.eventbus.EventBus

/**
 * 提供对登录模块的一些操作暴露出去。
 *
 */
@Route(path = "/user/loginServiceProvider")
public class LoginServiceProviderImpl : LoginServiceProvider {
    /**
     * Only logs; nothing is set up here.
     */
    override fun init(context: Context) {
        LogUtils.i("LoginServiceProviderImpl 被初始化")
    }

    override fun loginSuccess(userEntity: UserEntity) {
        // The user is cached before LoginSuccess is posted at the end, so subscribers reading
        // UserEntityCache find the new user.
        UserEntityCache.instance.save(userEntity)
        // IM login and push binding run only when isNoEmptyToThis gives a non-null value for the
        // id, and push binds that value.
        userEntity.id.isNoEmptyToThis()?.let {
            ImModuleHelper.openImTencentSericeProvider()?.loginService()
            PushRouteHelper.openPushSericeProvider()?.bindUser(it)
        }
        UtilsBuglyModuleHelper.openBuglySericeProvider()?.setUserName(userEntity.userName)
        LiveModuleHelper.openLiveSericeProvider()?.LoginLive()
        RedPonitManager.instace.requestRedPoint()
        EventBus.getDefault().post(LoginSuccess())
    }

    override fun logout() {
        // Both caches are cleared before LogoutSuccess is posted, so subscribers no longer find
        // the user or token.
        UserEntityCache.instance.clear()
        TokenEntityCache.instance.clear()
        ImModuleHelper.openImTencentSericeProvider()?.logoutService()
        UtilsBuglyModuleHelper.openBuglySericeProvider()?.setUserName()
        PushRouteHelper.openPushSericeProvider()?.unBindUser()
        RedPonitManager.instace.clearRedPoint()
        LiveModuleHelper.openLiveSericeProvider()?.LogoutLive()
        EventBus.getDefault().post(LogoutSuccess())
    }

    override fun initMain(lifecycle: LifecycleProvider<*>) {

    }
}
