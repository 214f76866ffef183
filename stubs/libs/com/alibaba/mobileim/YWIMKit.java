// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// the signed-in user's kit with in-memory sign-in, contact, tribe and conversation services.
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.tribe.IYWTribeService;

public class YWIMKit {

    /** Action of the chat screen intents; the stand-in ships no chat screen. */
    public static final String ACTION_CHATTING = "com.alibaba.mobileim.CHATTING";

    private final String userId;
    private final String appKey;
    private final IYWContactService contactService;
    private final IYWConversationService conversationService;
    private final IYWTribeService tribeService;
    private final IYWLoginService loginService;
    private boolean enableNotification;

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
        contactService = new IYWContactService(appKey);
        conversationService = new IYWConversationService(contactService);
        tribeService = new IYWTribeService(userId, contactService, conversationService);
        loginService = new IYWLoginService(userId);
    }

    public String getLoginUserId() {
        return userId;
    }

    public void setEnableNotification(boolean enable) {
        enableNotification = enable;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }

    public IYWContactService getContactService() {
        return contactService;
    }

    public IYWConversationService getConversationService() {
        return conversationService;
    }

    public IYWTribeService getTribeService() {
        return tribeService;
    }

    public Intent getChattingActivityIntent(String peerId, String appKey) {
        return new Intent(ACTION_CHATTING).putExtra("userId", peerId).putExtra("appKey", appKey);
    }

    /** Answers a callback on the main thread, as the SDK does (stand-in helper). */
    public static void answer(final IWxCallback callback, final Object... result) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /** Answers a callback with an error on the main thread (stand-in helper). */
    public static void fail(final IWxCallback callback, final int code, final String info) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, info);
            }
        });
    }

    public Intent getTribeChattingActivityIntent(long tribeId) {
        return new Intent(ACTION_CHATTING).putExtra("tribeId", tribeId);
    }
}
