// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// in the SDK an interface; here the kit's sign-in state, kept in memory (nothing on the wire). A kit signs
// in its own user only.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class IYWLoginService {

    /** Error code of a sign-in with another user than the kit's. */
    public static final int ERROR_WRONG_USER = 1;

    private final String userId;
    private boolean loggedIn;

    IYWLoginService(String userId) {
        this.userId = userId;
    }

    public synchronized void login(YWLoginParam param, IWxCallback callback) {
        if (!userId.equals(param.userId)) {
            YWIMKit.fail(callback, ERROR_WRONG_USER, "this kit is " + userId + "'s");
            return;
        }
        loggedIn = true;
        YWIMKit.answer(callback);
    }

    public synchronized void logout(IWxCallback callback) {
        loggedIn = false;
        YWIMKit.answer(callback);
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }
}
