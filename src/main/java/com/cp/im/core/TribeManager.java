/*
 * Wraps the IM kit's tribe service for the signed-in user. Each call looks the service up anew
 * through IM's singleton and hands it the caller's callback, so results arrive later on that
 * callback. The class holds no state of its own. Create, disband and exit wrap the callback in
 * Relay or its Removal subclass, which post EventBus events before passing success on; every other
 * call passes the callback straight to the service. getTribe with a callback answers from the
 * local tribe when there is one and asks the server otherwise.
 */
package com.cp.im.core;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeType;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.cp.im.event.GroupChatEvent;
import com.cp.im.event.ImTribeRemovedEvent;
import com.cp.im.event.TribeChatEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The signed-in user's tribes (group chats). Making, leaving or disbanding one posts GroupChatEvent, so
 * the group chat lists reload; a made tribe also posts TribeChatEvent, a left one ImTribeRemovedEvent.
 */
public class TribeManager {

    /**
     * Looked up on every call rather than kept in a field, so each call uses whatever kit IM's
     * singleton holds at that moment.
     */
    private IYWTribeService service() {
        return IM.getInstance().getIMKit().getTribeService();
    }

    /** The tribe as known on this device, or null. */
    public YWTribe getTribe(long tribeId) {
        return service().getTribe(tribeId);
    }

    /** Answers the tribe, from this device when known. */
    public void getTribe(long tribeId, IWxCallback callback) {
        YWTribe tribe = getTribe(tribeId);
        // A tribe missing locally is fetched from the server; a known one is answered
        // synchronously on the caller's thread, before this method returns.
        if (tribe == null) {
            getTribeFromServer(tribeId, callback);
        } else {
            callback.onSuccess(tribe);
        }
    }

    public void getTribeFromServer(long tribeId, IWxCallback callback) {
        // The service takes the callback first and the id second, the reverse of this method's
        // parameters.
        service().getTribeFromServer(callback, tribeId);
    }

    /** Answers the list of the user's tribes. */
    public void getGroupList(IWxCallback callback) {
        service().getAllTribes(callback);
    }

    /** Answers a list of YWTribeMember. */
    public void getMembers(long tribeId, IWxCallback callback) {
        service().getMembers(callback, tribeId);
    }

    public void createTribe(List<String> userIds, String name, String notice, final IWxCallback callback) {
        // Relay skips a null callback, so callers of createTribe may pass null and still get the
        // events posted.
        service().createTribe(new Relay(callback) {
            @Override
            public void onSuccess(Object... result) {
                EventBus.getDefault().post(new GroupChatEvent());
                // Treats the first result as the new YWTribe. Both events are posted before the
                // caller's onSuccess runs.
                EventBus.getDefault().post(new TribeChatEvent(((YWTribe) result[0]).getTribeId()));
                super.onSuccess(result);
            }
        }, YWTribeType.CHATTING_TRIBE, name, notice, userIds);
    }

    public void modifyTribeInfo(long tribeId, String name, String notice, IWxCallback callback) {
        service().modifyTribeInfo(callback, tribeId, name, notice);
    }

    public void disbandTribe(long tribeId, IWxCallback callback) {
        // Disbanding and leaving share Removal, so both post the same two events on success;
        // errors only pass through.
        service().disbandTribe(new Removal(tribeId, callback), tribeId);
    }

    public void exitTribe(long tribeId, IWxCallback callback) {
        service().exitFromTribe(new Removal(tribeId, callback), tribeId);
    }

    public void blockTribeMsg(YWTribe tribe, IWxCallback callback) {
        service().blockTribe(tribe, callback);
    }

    public void receiveTribeMsgNoAlert(YWTribe tribe, IWxCallback callback) {
        service().receiveNotAlertTribeMsg(tribe, callback);
    }

    public void receiveTribeMsgAndAlert(YWTribe tribe, IWxCallback callback) {
        service().unblockTribe(tribe, callback);
    }

    public void setTribeManager(long tribeId, YWTribeMember member, IWxCallback callback) {
        // Only the member's user id reaches the service, so member must not be null.
        service().setTribeManager(callback, tribeId, member.getUserId());
    }

    public void cancelTribeManager(long tribeId, YWTribeMember member, IWxCallback callback) {
        service().cancelTribeManager(callback, tribeId, member.getUserId());
    }

    public void expelMember(long tribeId, YWTribeMember member, IWxCallback callback) {
        service().expelMember(callback, tribeId, member.getUserId());
    }

    /** Passes the answer on to the caller's callback, if any. */
    private static class Relay implements IWxCallback {
        /**
         * May be null; each forwarding method checks it before calling.
         */
        private final IWxCallback callback;

        Relay(IWxCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object... result) {
            if (callback != null) callback.onSuccess(result);
        }

        @Override
        public void onError(int code, String info) {
            if (callback != null) callback.onError(code, info);
        }

        @Override
        public void onProgress(int progress) {
            if (callback != null) callback.onProgress(progress);
        }
    }

    /** Tells that the user is no longer in the tribe, then passes the answer on. */
    private static class Removal extends Relay {
        /**
         * Kept so the removal event can name the tribe; the service's result is passed on unread.
         */
        private final long tribeId;

        Removal(long tribeId, IWxCallback callback) {
            super(callback);
            this.tribeId = tribeId;
        }

        @Override
        public void onSuccess(Object... result) {
            EventBus.getDefault().post(new GroupChatEvent());
            EventBus.getDefault().post(new ImTribeRemovedEvent(tribeId));
            super.onSuccess(result);
        }
    }
}
