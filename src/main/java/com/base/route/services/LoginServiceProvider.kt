/*
 * Declares the ARouter provider for the login module, which is set up with a lifecycle and told
 * about logout or a successful login.
 */
package com.base.route.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.user.UserEntity
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 用户登录模块服务，外部不能直接引用登录模块代码，只能通过此接口。
 */
interface LoginServiceProvider : IProvider {

    /**
     * This accepts an RxLifecycle LifecycleProvider of any event type.
     */
    fun initMain(lifecycle: LifecycleProvider<*>)

    /**
     * 退出登录
     */
    fun logout()

    fun loginSuccess(userEntity: UserEntity)
}
