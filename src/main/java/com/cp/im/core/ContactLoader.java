/*
 * Resolves a display name for a user id and hands it to a callback supplied by the caller.
 * requestShowName first checks the locally cached contact and answers at once if that contact has
 * a show name different from its user id. Otherwise it starts a profile fetch through the contact
 * manager, and on success postAndUnmark posts the first profile's nick to the main thread. The
 * pendingNames set is shared by every caller of the singleton, so a second request for the same
 * user does not start another fetch while one is outstanding.
 */
package com.cp.im.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactLoader {

    private static final String TAG = "ContactLoader";

    private static ContactLoader instance;

    private ContactLoader() {
    }

    /**
     * The instance is created lazily with double-checked locking. The contact manager is read
     * once, when the instance is built, so a manager that is null at that moment stays null here.
     */
    public static ContactLoader getInstance() {
        if (instance == null) {
            synchronized (ContactLoader.class) {
                if (instance == null) {
                    instance = new ContactLoader();
                }
            }
        }
        return instance;
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    // user ids whose profile request is still in flight
    private Set<String> pendingNames = new HashSet<>();
    private ContactManager contactManager = IM.getInstance().getContactManager();

    public void requestShowName(final int requestId, final String userId, final IAsyncContactCallback callback) {
        if (callback == null || TextUtils.isEmpty(userId) || contactManager == null) {
            return;
        }

        IYWContact contact = contactManager.getContact(userId, "");
        if (contact != null) {
            String showName = contact.getShowName();
            // A show name equal to the user id counts as no name, so that case still goes on to
            // fetch the profile.
            if (!TextUtils.isEmpty(showName) && !contact.getUserId().equals(showName)) {
                callback.onSuccess(requestId, showName);
                return;
            }
        }

        // A request for a user who is already pending returns without calling back. Only the
        // caller whose request started the fetch gets an answer.
        if (pendingNames.contains(userId)) {
            return;
        }
        pendingNames.add(userId);

        contactManager.fetchProfile(userId, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                if (result != null && result.length > 0) {
                    final List<YWProfileInfo> list = (List<YWProfileInfo>)result[0];
                    if (list != null && !list.isEmpty()) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(requestId, list.get(0).nick);
                            }
                        };
                        postAndUnmark(runnable, userId);

                    }
                }
            }

            @Override
            public void onError(final int errorCode, final String description) {
                postAndUnmark(null, userId);
            }

            @Override
            public void onProgress(final int process) {

            }
        });
    }

    private void postAndUnmark(Runnable runnable, String userId) {
        mainHandler.post(runnable);
        pendingNames.remove(userId);
    }

    public interface IAsyncContactCallback {
        void onSuccess(int requestId, String showName);
    }
}
