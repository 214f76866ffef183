/*
 * A shared handler for a token the server has rejected. It signs the user out through UserManager
 * and, if the activity is still showing, tells the user with a toast.
 */
package com.cp.app.user;

import android.app.Activity;

import com.cp.library.util.ToastUtils;

/**
 * What happens when the server rejects the user's token: the user is signed out and told so.
 */
public class LoginHandler {

    private static final LoginHandler INSTANCE = new LoginHandler();

    public static LoginHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Sign-out happens even when activity is null; only the toast depends on it.
     */
    public void handleTokenExpired(Activity activity) {
        UserManager.getInstance().logout();
        // A finishing or missing activity gets no toast, so no message is shown on a screen that
        // is going away.
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.show(activity, "登录已过期，请重新登录");
        }
    }
}
