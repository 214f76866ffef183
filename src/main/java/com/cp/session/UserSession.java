package com.cp.session;

import com.cp.app.bean.UserInfo;

/**
 * The logged-in user of this run (null when nobody is logged in), and edits of that user's profile.
 */
public class UserSession {
    private static UserInfo user;

    public static UserInfo getInstance() {
        return user;
    }

    public static UserInfo getUserInfo() {
        return user;
    }

    public static UserInfo getUser() {
        return user;
    }

    public static UserInfo getCurrentUser() {
        return user;
    }

    public static UserInfo getLoginUser() {
        return user;
    }

    /** The id of the logged-in user, "" when nobody is. */
    public static String getUserId() {
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    /** The session carries no token of its own: null. */
    public static String getToken() {
        return null;
    }

    public static void save(UserInfo info) {
        user = info;
    }

    public static void saveUser(UserInfo info) {
        save(info);
    }

    public static void saveUserInfo(UserInfo info) {
        save(info);
    }

    public static void setUserInfo(UserInfo info) {
        save(info);
    }

    public static UserInfo updateUserName(String userName) {
        if (user != null) user.setUserName(userName);
        return user;
    }

    public static UserInfo updateSynopsis(String synopsis) {
        if (user != null) user.setSynopsis(synopsis);
        return user;
    }

    public static UserInfo updateSex(String sex) {
        if (user != null) user.setSex(sex);
        return user;
    }

    public static UserInfo updateAddress(String province, String city, String area) {
        if (user != null) {
            user.setProvinceName(province);
            user.setCityName(city);
            user.setAreaName(area);
        }
        return user;
    }
}
