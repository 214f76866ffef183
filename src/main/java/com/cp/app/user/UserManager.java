/*
 * Holds the signed-in user for the older screens, in memory and as Gson JSON under one key of
 * private preferences. The user is read from the preferences lazily on the first getUserInfo, and
 * every save or logout writes the preferences straight away. Status follows the user: login when
 * one is held, unlogin after logout. The static parse methods turn a sign-in platform's profile
 * map into a new UserInfo.
 */
package com.cp.app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cp.app.BaseApplication;
import com.cp.app.bean.Status;
import com.cp.app.bean.UserInfo;
import com.google.gson.Gson;

import java.util.Map;

/**
 * The signed-in user of the older screens. The user is kept in memory and, once the older
 * Application has a context, in the "user" preferences, where it is read back after a restart.
 */
public class UserManager {

    private static final String PREFS = "user";
    private static final String KEY_USER = "user_info";

    private static final UserManager INSTANCE = new UserManager();

    /**
     * Used both to write the user as JSON and to read it back, so the two stay in the same format.
     */
    private final Gson mGson = new Gson();
    private UserInfo mUserInfo;
    /**
     * Starts as not signed in until a stored user is read or one is saved.
     */
    private Status mStatus = Status.USER_UN_LOGIN;
    /**
     * Set before the preferences are read, so they are consulted only on the first getUserInfo
     * call while no user is held.
     */
    private boolean mLoaded;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null while the Application has no context yet. Reads then find no user, and writes reach
     * memory only.
     */
    private SharedPreferences prefs() {
        Context context = BaseApplication.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized UserInfo getUserInfo() {
        // Synchronized together with saveUserInfo, so a load cannot overwrite a user that another
        // thread has just saved.
        if (mUserInfo == null && !mLoaded) {
            mLoaded = true;
            SharedPreferences prefs = prefs();
            String json = prefs == null ? null : prefs.getString(KEY_USER, null);
            // A missing or empty string means no stored user; mUserInfo stays null and the status
            // stays unlogin.
            if (!TextUtils.isEmpty(json)) {
                mUserInfo = mGson.fromJson(json, UserInfo.class);
                mStatus = Status.USER_LOGIN;
            }
        }
        return mUserInfo;
    }

    /**
     * Another name for getUserInfo, including its lazy load.
     */
    public UserInfo getUser() {
        return getUserInfo();
    }

    /** Keeps the user and writes it to the preferences. */
    public synchronized void saveUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        mLoaded = true;
        // The status follows the saved value: a user means login and null means unlogin.
        mStatus = userInfo == null ? Status.USER_UN_LOGIN : Status.USER_LOGIN;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() writes in the background; the in-memory user is already updated, so reads
            // right after see the new value.
            if (userInfo == null) prefs.edit().remove(KEY_USER).apply();
            else prefs.edit().putString(KEY_USER, mGson.toJson(userInfo)).apply();
        }
    }

    /**
     * setUserInfo, saveUser, setUser and updateUserInfo are all saveUserInfo under other names.
     */
    public void setUserInfo(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    public void saveUser(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    public void setUser(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    public void updateUserInfo(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    /**
     * Clears the user in memory and in the preferences, and sets the status to unlogin.
     */
    public void logout() {
        saveUserInfo(null);
    }

    /**
     * Triggers the lazy load, so after a restart a stored user counts as signed in.
     */
    public boolean isLogin() {
        return getUserInfo() != null;
    }

    public String getUserId() {
        // Each getter returns null when nobody is signed in.
        UserInfo user = getUserInfo();
        return user == null ? null : user.getUserId();
    }

    public String getMobile() {
        UserInfo user = getUserInfo();
        return user == null ? null : user.getMobile();
    }

    public String getToken() {
        UserInfo user = getUserInfo();
        return user == null ? null : user.getToken();
    }

    public Status getStatus() {
        // Called for its side effect: the lazy load sets the status from the stored user before it
        // is returned.
        getUserInfo();
        return mStatus;
    }

    public void setStatus(Status status) {
        // Kept in memory only; the next save or logout sets the status again from the user.
        mStatus = status;
    }

    /** A user from the profile a sign-in platform returned (name, icon, gender, unionid). */
    private static UserInfo parsePlatformUser(Map<String, String> data, String openId) {
        // The profile map is read by fixed keys, and any key that is missing gives null for that
        // field.
        UserInfo user = new UserInfo();
        user.setUserName(data.get("name"));
        user.setUserImgPath(data.get("iconurl"));
        String gender = data.get("gender");
        // "男", "m" and "1" become "1"; any other value, including null, becomes "2". For example,
        // "f" gives "2".
        user.setSex("男".equals(gender) || "m".equals(gender) || "1".equals(gender) ? "1" : "2");
        String unionid = data.get("unionid");
        // An empty or missing unionid falls back to the openId, so the user always gets some
        // platform id.
        user.setUnionid(TextUtils.isEmpty(unionid) ? openId : unionid);
        return user;
    }

    /**
     * The Weixin, QQ and Sina variants all use the same keys and rules.
     */
    public static UserInfo parseWeixinUser(Map<String, String> data, String openId) {
        return parsePlatformUser(data, openId);
    }

    public static UserInfo parseQQUser(Map<String, String> data, String openId) {
        return parsePlatformUser(data, openId);
    }

    public static UserInfo parseSinaUser(Map<String, String> data, String openId) {
        return parsePlatformUser(data, openId);
    }
}
