/*
 * Gives callers access to the Tencent IM module through this ARouter provider. initMain hands in
 * the unread-count and user-status listeners, and callers then log in or out and open single
 * chats. Conversation data reaches a ConversationListener as a full list and later as single
 * items.
 */
package com.base.route.services

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.im.IMConversationItemEntity

/**
 * im模块服务，外部不能直接引用im模块代码，只能通过此接口。
 */
interface ImTencentServiceProvider : IProvider {

    fun initMain(unreadCoutListener: ImUnreadCountListener, userStatusListener: IMUserStatusListener)

    fun loginService()

    fun logoutService()

    /**
     * 打开单聊
     *
     * @param userId 用户ID
     */

    fun openSingleChat(context: Context, userId : String)

    /**
     * 请求会话数据
     */
    fun requestConversationData(conversationList: ConversationListener)

    /**
     * 发生某变化时，更新最后一条消息
     */
    fun requestConversationUpdateLastMessage()

    /**
     * 刷新会话用户信息
     */
    fun requestUserInfoById(identify: String, successCallback: (IMConversationItemEntity) -> Unit)

    /**
     * initData receives the whole list, while updateMessage receives one changed conversation.
     */
    interface ConversationListener {
        fun initData(entityList: List<IMConversationItemEntity>)
        fun updateMessage(entity: IMConversationItemEntity)
    }

    /**
     * Im未读数目改变的监听器
     */
    interface ImUnreadCountListener {

        /**
         * @param totalUnreadCount 当前所有会话的未读数目之和
         */
        fun onImUnreadChange(totalUnreadCount: Int)
    }

    /**
     * This listener is passed to initMain and is told when the user is forced offline or the
     * UserSig expires.
     */
    interface IMUserStatusListener {

        fun onForceOffline()

        fun onUserSigExpired()
    }
}
