/*
 * Holds a process-wide cache of conversation list items built from OpenIM conversations.
 * createConversationItem takes the title and icon from the peer contact or the tribe, copies the
 * latest message, time and unread count, and stores the item under its conversation id, replacing
 * any older one. Every method synchronizes on the single instance, and getConversationItems hands
 * out a copy. ImTencentServiceProviderImpl clears the cache on logout.
 */
package com.cp.im.core;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.cp.app.conversation.model.ChatConversationItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns IM conversations into list items and keeps the items made, by conversation id, until they are
 * removed or the user signs out.
 */
public class ConversationFinder {

    private static final ConversationFinder INSTANCE = new ConversationFinder();

    /**
     * Insertion order: putting an id again replaces its item but keeps its place.
     */
    private final Map<String, ChatConversationItem> items = new LinkedHashMap<>();

    public static ConversationFinder getInstance() {
        return INSTANCE;
    }

    /**
     * The item of a P2P or tribe conversation (null for other types), made anew from the conversation.
     * The last argument tells where the request comes from (2: a notification); the item is the same.
     */
    public synchronized ChatConversationItem createConversationItem(YWConversation conversation,
                                                                    YWConversationType type, int from) {
        ChatConversationItem item;
        if (type == YWConversationType.P2P) {
            // The body cast needs the type argument to match the conversation; a tribe
            // conversation passed as P2P fails with ClassCastException.
            IYWContact contact = ((YWP2PConversationBody) conversation.getConversationBody()).getContact();
            item = new ChatConversationItem(conversation.getConversationId(), type.getValue(), contact.getUserId());
            item.setTitle(contact.getShowName());
            item.setIcon(contact.getAvatarPath());
        } else if (type == YWConversationType.Tribe) {
            YWTribe tribe = ((YWTribeConversationBody) conversation.getConversationBody()).getTribe();
            // The tribe id is stored as a decimal string; IM.getChattingIntent parses it back with
            // Long.parseLong.
            item = new ChatConversationItem(conversation.getConversationId(), type.getValue(),
                    String.valueOf(tribe.getTribeId()));
            item.setTitle(tribe.getTribeName());
            item.setIcon(tribe.getTribeIcon());
        } else {
            // Other types are neither built nor stored.
            return null;
        }
        item.setContent(conversation.getLatestContent());
        item.setTime(conversation.getLatestTimeInMillisecond());
        item.setUnreadCount(conversation.getUnreadCount());
        items.put(item.getConversationId(), item);
        return item;
    }

    /** The items made so far, in the order they were first made. */
    public synchronized List<ChatConversationItem> getConversationItems() {
        // A snapshot: later cache changes don't show in it, and callers can't change the cache
        // through it.
        return new ArrayList<>(items.values());
    }

    public synchronized void removeConversation(String conversationId) {
        items.remove(conversationId);
    }

    public synchronized void clear() {
        items.clear();
    }
}
