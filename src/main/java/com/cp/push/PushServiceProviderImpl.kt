/*
 * Exposes the push helper to other modules through an ARouter route: each override forwards to the
 * shared PushHelper instance, so binding and listener registration all act on one service and one
 * listener list.
 */
package com.cp.push

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context

import com.cp.provider.route.provider.PushProvider
import com.cp.push.helper.PushHelper

@Route(path = "/utilsPush/PushServiceProvider")
class PushServiceProviderImpl : PushProvider {

    override fun bindUser(userId: String) {
        PushHelper.instance.bindAccount(userId)
    }

    override fun unBindUser() {
        PushHelper.instance.unBindAccount()
    }

    override fun registerActivity(listener: PushProvider.PushListener) {
        PushHelper.instance.registerActivity(listener)
    }

    override fun unRegisterActivity(listener: PushProvider.PushListener) {
        PushHelper.instance.unRegisterActivity(listener)
    }

    /**
     * Does nothing; the push service is started by PushHelper.initPush, not here.
     */
    override fun init(context: Context?) {
    }
}
