/*
 * Implements the app's chat service contract, registered with ARouter under the IM module's path,
 * over the OpenIM kit of the cached app user. The kit is kept in mKit only once sign-in has
 * succeeded or was already in place. Every conversation query reads through mKit, so before
 * sign-in there are no conversations and the count is zero. Conversations become
 * IMConversationItemEntity by way of ConversationFinder, which also caches them; logout clears
 * that cache and resets the unread count.
 */
package com.cp.im.serviceProviders

import android.content.Context
import android.text.format.DateFormat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.mobileim.YWAPI
import com.alibaba.mobileim.YWIMKit
import com.alibaba.mobileim.YWLoginParam
import com.alibaba.mobileim.channel.event.IWxCallback
import com.alibaba.mobileim.conversation.YWConversation
import com.alibaba.mobileim.conversation.YWConversationType
import com.apkfuns.logutils.LogUtils
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.im.IMConversationItemEntity
import com.base.route.module.ImModuleHelper
import com.base.route.services.ImTencentServiceProvider
import com.cp.im.core.ConversationFinder
import com.cp.im.core.IM

/**
 * The chat service of the app's screens, over the OpenIM kit and the IM facade [IM]: the app's user signs in
 * and out of the user's kit, the unread count is the sum over the kit's conversations, and opening a chat does
 * what the facade does (the messaging service can't be had, so there is no chat screen).
 */
@Route(path = ImModuleHelper.service_provider_im)
class ImTencentServiceProviderImpl : ImTencentServiceProvider {

    /**
     * Set by initMain; until then unread counts go nowhere.
     */
    private var mUnreadCountListener: ImTencentServiceProvider.ImUnreadCountListener? = null
    /**
     * Set by requestConversationData and used by later update requests; it is null before that.
     */
    private var mConversationListener: ImTencentServiceProvider.ConversationListener? = null

    /** The kit signed in, kept for logout (the user is forgotten before it). */
    private var mKit: YWIMKit? = null

    override fun init(context: Context?) {
    }

    /** The main screen listens to the unread count; a user still signed in from before is signed in again. */
    override fun initMain(unreadCoutListener: ImTencentServiceProvider.ImUnreadCountListener,
                          userStatusListener: ImTencentServiceProvider.IMUserStatusListener) {
        mUnreadCountListener = unreadCoutListener
        loginService()
    }

    override fun loginService() {
        // With no cached user there is no sign-in at all.
        val userId = UserEntityCache.instance.get()?.id ?: return
        val kit = YWAPI.getIMKitInstance(userId, null)
        // A kit already signed in skips the login round trip and reports the count at once.
        if (kit.loginService.isLoggedIn) {
            mKit = kit
            notifyUnreadCount()
            return
        }
        // The password is the app's cached access token, which is null when no token is cached.
        kit.loginService.login(YWLoginParam.createLoginParam(userId, TokenEntityCache.instance.get()?.access_token),
            object : IWxCallback {
                override fun onSuccess(vararg result: Any?) {
                    // mKit is set only on success, so after a failed login every later query sees
                    // no conversations.
                    mKit = kit
                    notifyUnreadCount()
                }

                override fun onError(code: Int, info: String?) {
                    // A failure is only logged; the listener hears nothing.
                    LogUtils.e("IM login of $userId failed: $info")
                }

                override fun onProgress(progress: Int) {
                }
            })
    }

    override fun logoutService() {
        // With no kit signed in, only the local reset below happens.
        mKit?.loginService?.logout(null)
        mKit = null
        // The cache is cleared and 0 is pushed even without a kit, so the badge always resets.
        ConversationFinder.getInstance().clear()
        mUnreadCountListener?.onImUnreadChange(0)
    }

    override fun openSingleChat(context: Context, userId: String) {
        IM.getInstance().openSingleChat(context, userId)
    }

    override fun requestConversationData(conversationList: ImTencentServiceProvider.ConversationListener) {
        mConversationListener = conversationList
        // Each conversation goes through toEntity, which also stores its item in
        // ConversationFinder.
        conversationList.initData(conversations().map { toEntity(it) })
    }

    override fun requestConversationUpdateLastMessage() {
        // Every conversation is sent again, not only changed ones, and then the badge is
        // refreshed; without a listener only the badge is refreshed.
        conversations().forEach { mConversationListener?.updateMessage(toEntity(it)) }
        notifyUnreadCount()
    }

    override fun requestUserInfoById(identify: String, successCallback: (IMConversationItemEntity) -> Unit) {
        // identify is a conversation id; with an unknown id or no kit the callback is never
        // called.
        mKit?.conversationService?.getConversationByConversationId(identify)?.let { successCallback(toEntity(it)) }
    }

    private fun conversations(): List<YWConversation> = mKit?.conversationService?.conversationList ?: emptyList()

    private fun notifyUnreadCount() {
        // Example: conversations with 2, 0 and 5 unread give 7.
        mUnreadCountListener?.onImUnreadChange(conversations().sumOf { it.unreadCount })
    }

    private fun toEntity(conversation: YWConversation): IMConversationItemEntity {
        // Any type other than P2P is sent as a group; for types that ConversationFinder doesn't
        // build, the title, icon and content are null. The time shows month, day and 24-hour time.
        val item = ConversationFinder.getInstance().createConversationItem(conversation, conversation.conversationType, 0)
        return IMConversationItemEntity(conversation.conversationId,
            if (conversation.conversationType == YWConversationType.P2P) IMConversationItemEntity.TYPE_C2C
            else IMConversationItemEntity.TYPE_GROUP,
            item?.title, item?.icon, item?.content, DateFormat.format("MM-dd HH:mm", conversation.latestTimeInMillisecond).toString(),
            conversation.unreadCount)
    }
}
