// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// in the SDK an interface; here the kit's in-memory conversation list, newest first. A P2P conversation's id
// is the peer's user id, a tribe conversation's id is "tribe" followed by the tribe id.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IYWConversationService {

    private final IYWContactService contactService;
    private final Map<String, YWConversation> conversations = new LinkedHashMap<>();

    public IYWConversationService(IYWContactService contactService) {
        this.contactService = contactService;
    }

    public synchronized List<YWConversation> getConversationList() {
        List<YWConversation> list = new ArrayList<>(conversations.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public synchronized YWConversation getConversationByConversationId(String conversationId) {
        return conversations.get(conversationId);
    }

    /** The conversation with this user, made when missing. */
    public synchronized YWConversation getConversationByUserId(String userId) {
        YWConversation conversation = conversations.get(userId);
        if (conversation == null) {
            conversation = new YWConversation(userId, YWConversationType.P2P,
                    new YWP2PConversationBody(contactService.getContactProfileInfo(userId, null)));
            conversations.put(userId, conversation);
        }
        return conversation;
    }

    /** The conversation of this tribe, made when missing. */
    public synchronized YWConversation getTribeConversation(YWTribe tribe) {
        String id = "tribe" + tribe.getTribeId();
        YWConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new YWConversation(id, YWConversationType.Tribe, new YWTribeConversationBody(tribe));
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized void deleteConversation(YWConversation conversation) {
        if (conversation != null) conversations.remove(conversation.getConversationId());
    }

    public synchronized void markReaded(YWConversation conversation) {
        if (conversation != null) conversation.unreadCount = 0;
    }
}
