/*
 * Gives callers access to the IM module only through this ARouter provider. They log in with a
 * user id, register an UnreadCountListener to hear the total unread count, open P2P or tribe
 * chats, and read recent conversations and tribes as RxJava Observables.
 */
package com.base.route.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.im.IMLatelyConversationEntity
import com.base.entity.im.IMTribeItemEntity

import io.reactivex.Observable

/**
 * im模块服务，外部不能直接引用im模块代码，只能通过此接口。
 */
interface ImServiceProvider : IProvider {
    fun loginService(userId: String)

    fun logoutService()

    /**
     * This pairs with unregisterUnreadChangeListener, which takes the same listener type.
     */
    fun registerUnreadChangeListener(unreadCountListener: UnreadCountListener)

    fun unregisterUnreadChangeListener(unreadCountListener: UnreadCountListener)

    /**
     * 打开单个P2P活动
     *
     * @param userId 用户id
     */
    fun openSingleP2PChattingActivity(userId: String)

    /**
     * 打开单聊群聊天界面
     *
     * @param tribeId 部落ID
     */
    fun openSingleTribeChattingActivity(tribeId: Long)


    /**
     * 获得最近会话列表
     */
    fun  getLatelyConversationList(): Observable<IMLatelyConversationEntity>


    /**
     * 获得所有部落
     *
     * @return 部落列表
     */
    fun  getTribeList(): Observable<List<IMTribeItemEntity>>

    /**
     * Im未读数目改变的监听器
     */
    interface UnreadCountListener {
        /**
         * @param totalUnreadCount 当前所有会话的未读数目之和
         */
        fun onImUnreadChange(totalUnreadCount: Int)
    }

    /**
     * As a data class, it compares, hashes and copies by unreadCount alone.
     */
    data class ImUnreadChange(val unreadCount: Int)
}
