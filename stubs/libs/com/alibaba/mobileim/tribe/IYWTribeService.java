// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// in the SDK an interface; here the kit's in-memory tribes. The creator is the host; the host and managers
// may expel, the host names managers and disbands; a tribe's conversation is made with it.
package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeRole;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A concrete class keeping tribes in memory and answering through YWIMKit, where the OpenIM SDK
 * declares IYWTribeService as an interface whose calls go to the OpenIM server; getTribeFromServer
 * here only reads the local map.
 */
public class IYWTribeService {

    /** Error code of a call the signed-in user's role does not allow, or on a tribe that is not there. */
    public static final int ERROR_NOT_ALLOWED = 2;

    private static final AtomicLong NEXT_ID = new AtomicLong(1000);

    private final String userId;
    private final IYWContactService contactService;
    private final IYWConversationService conversationService;
    private final Map<Long, YWTribe> tribes = new LinkedHashMap<>();

    public IYWTribeService(String userId, IYWContactService contactService, IYWConversationService conversationService) {
        this.userId = userId;
        this.contactService = contactService;
        this.conversationService = conversationService;
    }

    public synchronized YWTribe getTribe(long tribeId) {
        return tribes.get(tribeId);
    }

    public synchronized void getAllTribes(IWxCallback callback) {
        YWIMKit.answer(callback, new ArrayList<>(tribes.values()));
    }

    public synchronized void getTribeFromServer(IWxCallback callback, long tribeId) {
        YWTribe tribe = tribes.get(tribeId);
        if (tribe == null) YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "no tribe " + tribeId);
        else YWIMKit.answer(callback, tribe);
    }

    public synchronized void getMembers(IWxCallback callback, long tribeId) {
        YWTribe tribe = tribes.get(tribeId);
        if (tribe == null) YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "no tribe " + tribeId);
        else YWIMKit.answer(callback, new ArrayList<>(tribe.members()));
    }

    public synchronized void createTribe(IWxCallback callback, YWTribeType type, String name, String notice,
                                         List<String> userIds) {
        YWTribe tribe = new YWTribe(NEXT_ID.getAndIncrement(), type, name, notice, contactService.getContactProfileInfo(userId, null));
        for (String id : userIds) {
            if (!id.equals(userId)) tribe.add(new YWTribeMember(contactService.getContactProfileInfo(id, null), YWTribeRole.TRIBE_MEMBER.type));
        }
        tribes.put(tribe.getTribeId(), tribe);
        conversationService.getTribeConversation(tribe);
        YWIMKit.answer(callback, tribe);
    }

    public synchronized void modifyTribeInfo(IWxCallback callback, long tribeId, String name, String notice) {
        YWTribe tribe = tribes.get(tribeId);
        if (tribe == null || tribe.getTribeRole() == YWTribeRole.TRIBE_MEMBER) {
            YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "only the host and managers edit");
            return;
        }
        tribe.setInfo(name, notice);
        YWIMKit.answer(callback, tribe);
    }

    public synchronized void disbandTribe(IWxCallback callback, long tribeId) {
        YWTribe tribe = tribes.get(tribeId);
        if (tribe == null || tribe.getTribeRole() != YWTribeRole.TRIBE_HOST) {
            YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "only the host disbands");
            return;
        }
        remove(tribe);
        YWIMKit.answer(callback, tribeId);
    }

    public synchronized void exitFromTribe(IWxCallback callback, long tribeId) {
        YWTribe tribe = tribes.get(tribeId);
        if (tribe == null || tribe.getTribeRole() == YWTribeRole.TRIBE_HOST) {
            YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "the host cannot exit");
            return;
        }
        remove(tribe);
        YWIMKit.answer(callback, tribeId);
    }

    public void blockTribe(YWTribe tribe, IWxCallback callback) {
        setMsgRecType(tribe, 0, callback);
    }

    public void receiveNotAlertTribeMsg(YWTribe tribe, IWxCallback callback) {
        setMsgRecType(tribe, 1, callback);
    }

    public void unblockTribe(YWTribe tribe, IWxCallback callback) {
        setMsgRecType(tribe, 2, callback);
    }

    public synchronized void setTribeManager(IWxCallback callback, long tribeId, String memberId) {
        setRole(callback, tribeId, memberId, YWTribeRole.TRIBE_MEMBER, YWTribeRole.TRIBE_MANAGER);
    }

    public synchronized void cancelTribeManager(IWxCallback callback, long tribeId, String memberId) {
        setRole(callback, tribeId, memberId, YWTribeRole.TRIBE_MANAGER, YWTribeRole.TRIBE_MEMBER);
    }

    public synchronized void expelMember(IWxCallback callback, long tribeId, String memberId) {
        YWTribe tribe = tribes.get(tribeId);
        YWTribeMember member = tribe == null ? null : find(tribe, memberId);
        if (member == null || tribe.getTribeRole() == YWTribeRole.TRIBE_MEMBER || member.getTribeRole() <= tribe.getTribeRole().type) {
            YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "not allowed");
            return;
        }
        tribe.remove(member);
        YWIMKit.answer(callback, member);
    }

    private void setRole(IWxCallback callback, long tribeId, String memberId, YWTribeRole from, YWTribeRole to) {
        YWTribe tribe = tribes.get(tribeId);
        YWTribeMember member = tribe == null ? null : find(tribe, memberId);
        if (member == null || tribe.getTribeRole() != YWTribeRole.TRIBE_HOST || member.getTribeRole() != from.type) {
            YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "not allowed");
            return;
        }
        member.setTribeRole(to.type);
        YWIMKit.answer(callback, member);
    }

    private synchronized void setMsgRecType(YWTribe tribe, int type, IWxCallback callback) {
        if (tribe == null || tribes.get(tribe.getTribeId()) != tribe) {
            YWIMKit.fail(callback, ERROR_NOT_ALLOWED, "no tribe");
            return;
        }
        tribe.setMsgRecType(type);
        YWIMKit.answer(callback, tribe);
    }

    private void remove(YWTribe tribe) {
        tribes.remove(tribe.getTribeId());
        conversationService.deleteConversation(conversationService.getConversationByConversationId("tribe" + tribe.getTribeId()));
    }

    private static YWTribeMember find(YWTribe tribe, String memberId) {
        for (YWTribeMember member : tribe.members()) {
            if (member.getUserId().equals(memberId)) return member;
        }
        return null;
    }
}
