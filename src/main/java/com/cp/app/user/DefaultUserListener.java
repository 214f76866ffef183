/*
 * The default IUserListener. On every user change UserManager2 reports, it copies the new user,
 * which may be null, into UserSession.
 */
package com.cp.app.user;

import com.cp.app.bean.UserInfo;
import com.cp.session.UserSession;

/**
 * Keeps the screens' session user in step with the signed-in user whenever UserManager2 reports a
 * change.
 */
public class DefaultUserListener implements UserManager2.IUserListener {

    @Override
    public void onUserChanged(UserInfo userInfo) {
        // A null user is passed on as well, so a signed-out state reaches the session too.
        UserSession.setUserInfo(userInfo);
    }
}
