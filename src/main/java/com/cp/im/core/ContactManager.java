/*
 * Wraps the OpenIM contact service of whatever kit IM resolves at the moment, so every call goes
 * to the current user's kit. Reads return at once, and profile fetches answer through the caller's
 * callback. Black list changes answer only through EventBus: each call posts either its success
 * event or its failure event from the service's callback.
 */
package com.cp.im.core;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.cp.im.event.AddBlackFailureEvent;
import com.cp.im.event.AddBlackSuccessEvent;
import com.cp.im.event.RemoveBlackFailureEvent;
import com.cp.im.event.RemoveBlackSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * The signed-in user's IM contacts: profiles and the black list. Black list changes are told by events.
 */
public class ContactManager {

    /**
     * Looked up on every call instead of being kept, because the kit depends on which user is
     * signed in at that moment.
     */
    private IYWContactService service() {
        return IM.getInstance().getIMKit().getContactService();
    }

    public IYWContact getContact(String userId, String appKey) {
        return service().getContactProfileInfo(userId, appKey);
    }

    public IYWContact findContact(String userId) {
        return getContact(userId, null);
    }

    public void fetchProfile(String userId, IWxCallback callback) {
        fetchProfiles(Collections.singletonList(userId), callback);
    }

    /** Answers a list of YWProfileInfo. */
    public void fetchProfiles(List<String> userIds, IWxCallback callback) {
        service().fetchUserProfile(userIds, null, callback);
    }

    public boolean isBlackContact(String userId) {
        return service().isBlackContact(userId, null);
    }

    public void addBlackContact(String userId) {
        // The events carry no user id, so subscribers learn only the outcome, not which contact it
        // was for.
        service().addBlackContact(userId, null, new EventCallback(new AddBlackSuccessEvent(), new AddBlackFailureEvent()));
    }

    public void removeBlackContact(String userId) {
        service().removeBlackContact(userId, null, new EventCallback(new RemoveBlackSuccessEvent(), new RemoveBlackFailureEvent()));
    }

    /** Posts one event on success, the other on error. */
    private static class EventCallback implements IWxCallback {
        private final Object success;
        private final Object failure;

        EventCallback(Object success, Object failure) {
            this.success = success;
            this.failure = failure;
        }

        @Override
        public void onSuccess(Object... result) {
            // The same event object is posted whenever this callback fires; the result, and on
            // error the code and info, are dropped.
            EventBus.getDefault().post(success);
        }

        @Override
        public void onError(int code, String info) {
            EventBus.getDefault().post(failure);
        }

        @Override
        public void onProgress(int progress) {
        }
    }
}
