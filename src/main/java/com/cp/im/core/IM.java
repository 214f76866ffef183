/*
 * Singleton facade that resolves the OpenIM kit of the current user and hands out one
 * ContactManager and one TribeManager, both of which call back into getIMKit for every request.
 * Group chat lists reach the caller through a typed callback, after Gson maps the SDK's tribe
 * objects onto GroupChatItemEntity. Opening a single chat builds and posts its conversation item
 * before showing the toast. Opening a tribe chat only logs and shows the toast.
 */
package com.cp.im.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.mobileim.YWAPI;
import com.base.cache.UserEntityCache;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.app.user.UserManager;
import com.cp.entity.GroupChatItemEntity;
import com.cp.library.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Entry to the instant-messaging service of the older screens: the signed-in user's kit, its contacts and
 * tribes. The messaging service cannot be reached from this build and ships no chat screen, so opening a
 * chat makes its conversation and tells the user that chats are not available.
 */
public class IM {

    private static final String TAG = "IM";
    private static final IM INSTANCE = new IM();

    /**
     * Built once with the facade; they keep no user state, so they stay valid across sign-ins.
     */
    private final ContactManager contactManager = new ContactManager();
    private final TribeManager tribeManager = new TribeManager();

    public static IM getInstance() {
        return INSTANCE;
    }

    /** The answer of a group chat query. */
    public interface CallBack<T> {
        void onCallback(T t);
    }

    /** The kit of the signed-in user: of the older screens' sign-in, else of the app's (of no user before). */
    public YWIMKit getIMKit() {
        // UserManager's id wins; the app's cached user id is used only when that id is null or
        // empty.
        String userId = UserManager.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) userId = UserEntityCache.Companion.getInstance().getId();
        // Nothing is kept, so a change of user shows on the next call.
        return YWAPI.getIMKitInstance(userId, null);
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public TribeManager getTribeManager() {
        return tribeManager;
    }

    /** The service listing the user's group chats: the tribes. */
    public TribeManager getGroupService() {
        return tribeManager;
    }

    /** The user's group chats as entities. */
    public void getGroupChatList(final CallBack<List<GroupChatItemEntity>> callBack) {
        tribeManager.getGroupList(new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                Gson gson = new Gson();
                // Round-trips the first result, the tribe list, through JSON to map it onto
                // GroupChatItemEntity by field name; fields with no matching name keep their
                // defaults.
                List<GroupChatItemEntity> list = gson.fromJson(gson.toJson(result[0]),
                        new TypeToken<List<GroupChatItemEntity>>() {
                        }.getType());
                callBack.onCallback(list);
            }

            @Override
            public void onError(int code, String info) {
                // On error the caller's callback is not called; only a log line is written.
                Log.i(TAG, "group chats: " + info);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    public void queryGroupChatList(final CallBack<List> callBack) {
        getGroupChatList(new CallBack<List<GroupChatItemEntity>>() {
            @Override
            public void onCallback(List<GroupChatItemEntity> list) {
                callBack.onCallback(list);
            }
        });
    }

    /** The chat screen's intent for a conversation. */
    public Intent getChattingIntent(Context context, String userId, ChatConversationItem item) {
        // Uses the kit of the user id passed in, not getIMKit.
        YWIMKit kit = YWAPI.getIMKitInstance(userId, null);
        // Tribe items hold the tribe id as a decimal string; any other type is opened as a single
        // chat with the target id as the peer's user id.
        if (item.getType() == YWConversationType.Tribe.getValue()) {
            return kit.getTribeChattingActivityIntent(Long.parseLong(item.getTargetId()));
        }
        return kit.getChattingActivityIntent(item.getTargetId(), null);
    }

    public void openSingleChat(Context context, String peerId) {
        // The conversation with the peer comes from the current kit; the item built from it is
        // cached in ConversationFinder and posted on EventBus.
        YWConversation conversation = getIMKit().getConversationService().getConversationByUserId(peerId);
        EventBus.getDefault().post(ConversationFinder.getInstance()
                .createConversationItem(conversation, conversation.getConversationType(), 0));
        Log.i(TAG, "single chat with " + peerId + " not available");
        ToastUtils.show(context, "聊天暂不可用");
    }

    public void openTribeChat(Context context, long tribeId) {
        Log.i(TAG, "tribe chat " + tribeId + " not available");
        ToastUtils.show(context, "聊天暂不可用");
    }
}
