/*
 * Groups the user module's event types. UserInfoChangedEvent wraps one UserInfo, which is fixed at
 * construction and returned as given.
 */
package com.cp.businessModel.user.event;

import com.cp.app.bean.UserInfo;

/**
 * Events about the logged-in user.
 */
public class UserEvents {

    /** The user's profile changed; carries the changed user. */
    public static class UserInfoChangedEvent {
        private final UserInfo userInfo;

        public UserInfoChangedEvent(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }
}
