/*
 * Fills in a missing title and icon for a conversation row by loading them asynchronously and
 * delivering them on the main thread. loadHeader skips conversations that already have both, then
 * dispatches by conversation type. P2P rows fetch the target user's profile through the contact
 * manager, tribe rows fetch the tribe through the tribe manager, and other types get no request.
 * Both paths share pendingIds, keyed by conversation id, so a second call for the same
 * conversation is dropped while a request is outstanding. The requestId is returned unchanged with
 * the result so the caller can match it to the row that asked.
 */
package com.cp.im.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.cp.app.conversation.model.ChatConversationItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationHeaderLoader {

    private static final String TAG = "ConversationHeaderLoader";

    private static ConversationHeaderLoader instance;

    private ConversationHeaderLoader() {
    }

    public static ConversationHeaderLoader getInstance() {
        if (instance == null) {
            synchronized (ConversationHeaderLoader.class) {
                if (instance == null) {
                    instance = new ConversationHeaderLoader();
                }
            }
        }
        return instance;
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    // conversation ids whose header request is still in flight
    private Set<String> pendingIds = new HashSet<>();
    private ContactManager contactManager = IM.getInstance().getContactManager();
    private TribeManager tribeManager = IM.getInstance().getTribeManager();

    public void loadHeader(ChatConversationItem conversation, int requestId, IAsyncHeaderCallback callback) {
        // Negative request ids are rejected, so callers must pass zero or above.
        if (conversation == null || requestId < 0 || callback == null) {
            return;
        }

        String conversationId = conversation.getConversationId();
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }

        // The load is skipped only when both title and icon are present; a row missing either one
        // fetches both again.
        if (!TextUtils.isEmpty(conversation.getTitle()) && !TextUtils.isEmpty(conversation.getIcon())) {
            return;
        }

        int conversationType = conversation.getType();
        YWConversationType yWConversationType = YWConversationType.valueOf(conversationType);
        switch (yWConversationType) {
            case P2P:
                loadP2PHeader(conversation.getConversationId(), conversation.getTargetId(), requestId, callback);
                break;
            case Tribe:
                loadTribeHeader(conversation.getConversationId(), conversation.getTargetId(), requestId, callback);
                break;
        }

    }

    /**
     * The tribe id arrives as a string and is parsed to a long before the request. The callback
     * answers with the tribe's name and icon.
     */
    private void loadTribeHeader(final String conversationId, final String tribeId, final int requestId, final IAsyncHeaderCallback callback) {
        if (pendingIds.contains(conversationId) || tribeManager == null) {
            return;
        }

        try {
            pendingIds.add(conversationId);
            tribeManager.getTribe(Long.parseLong(tribeId), new IWxCallback() {
                @Override
                public void onSuccess(Object... result) {
                    // The tribe is taken as the first result. A null tribe ends the callback
                    // without posting anything.
                    final YWTribe tribe = (YWTribe)result[0];
                    if (tribe == null) {
                        return;
                    }
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(requestId, tribe.getTribeName(), tribe.getTribeIcon());
                        }
                    };
                    mainHandler.post(runnable);
                    pendingIds.remove(conversationId);
                }

                @Override
                public void onError(int errorCode, String description) {
                    pendingIds.remove(conversationId);
                }

                @Override
                public void onProgress(int process) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Public, so it can be called directly without loadHeader's title-and-icon check. It asks for
     * a one-element profile list and answers with the first profile's nick and icon.
     */
    public void loadP2PHeader(final String conversationId, String userId, final int requestId, final IAsyncHeaderCallback callback) {
        if (pendingIds.contains(conversationId) ||
            contactManager == null) {
            return;
        }

        final ArrayList<String> list = new ArrayList<>();
        list.add(userId);

        contactManager.fetchProfiles(list, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                // The pending mark is cleared before the result is checked, so an empty or missing
                // result still frees the conversation for a later request.
                pendingIds.remove(conversationId);
                if (result == null || result.length <= 0) {
                    return;
                }

                List<YWProfileInfo> lst = (List<YWProfileInfo>)result[0];
                if (lst == null || lst.size() <= 0) {
                    return;
                }

                final YWProfileInfo profileInfo = lst.get(0);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(requestId, profileInfo.nick, profileInfo.icon);
                    }
                });
            }

            @Override
            public void onError(int code, String info) {
                pendingIds.remove(conversationId);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        pendingIds.add(conversationId);
    }

    public interface IAsyncHeaderCallback {
        void onSuccess(int requestId, String nick, String iconUrl);
    }
}
