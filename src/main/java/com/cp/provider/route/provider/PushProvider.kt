/*
 * Declares a routable push service contract: binding or unbinding a user id, and adding or
 * removing PushListener instances that take PushEntity data.
 */
package com.cp.provider.route.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.cp.provider.entity.push.PushEntity

interface PushProvider : IProvider {

    interface PushListener {
        fun receivePushData(entity: PushEntity)
    }

    /**
     * 推送相关
     */
    fun bindUser(userId: String)

    fun unBindUser()
    /**
     * 注册页面接收消息
     */
    fun registerActivity(listener: PushListener)

    /**
     * 注销页面接收消息
     */
    fun unRegisterActivity(listener: PushListener)

}
