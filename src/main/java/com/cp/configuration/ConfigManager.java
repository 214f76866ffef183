/*
 * Keeps the unread flag in memory and mirrors it to the private "config" preferences; showRedPoint
 * and its aliases read only the memory copy. init(Context) must come first, because without
 * preferences load does nothing and setUnread changes memory only. It also opens a message list by
 * numeric kind.
 */
package com.cp.configuration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Settings the older screens share: whether there are unread messages (the red point), kept in
 * the "config" preferences.
 */
public class ConfigManager {

    private static final String PREFS = "config";
    private static final String KEY_UNREAD = "unread_messages";
    private static final ConfigManager INSTANCE = new ConfigManager();

    private SharedPreferences mPrefs;
    private boolean mUnread;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        load();
    }

    public void init() {
        load();
    }

    /** Opens the message list of a kind (101 reply, 102 @, 103 like, 106 reward). */
    public void openByType(Context context, int type) {
        // Any kind other than the four listed maps to null; for example 104 returns without
        // starting anything.
        String list = type == 101 ? "MessageReplyListActivity" : type == 102 ? "MessageAitiListActivity"
                : type == 103 ? "MessagePraiseListActivity" : type == 106 ? "MessageRewwardListActivity" : null;
        if (context == null || list == null) return;
        // The screen is named by a class string inside the message package, so a wrong name shows
        // up only when the screen is started.
        context.startActivity(new Intent().setClassName(context, "com.cp.businessModel.message.activity." + list));
    }

    /** Reads the stored settings again. */
    public void load() {
        // Defaults to false when the key was never written. Before init(Context), mUnread keeps
        // whatever it already held.
        if (mPrefs != null) mUnread = mPrefs.getBoolean(KEY_UNREAD, false);
    }

    public void refresh() {
        load();
    }

    public void setUnread(boolean unread) {
        mUnread = unread;
        // The memory value is set before the asynchronous apply, so a badge shown right after
        // already sees the new state.
        if (mPrefs != null) mPrefs.edit().putBoolean(KEY_UNREAD, unread).apply();
    }

    /** The message list was seen: no unread messages are left. */
    public void onMessageListShown() {
        setUnread(false);
    }

    public void showRedPoint(View redPoint) {
        if (redPoint != null) redPoint.setVisibility(mUnread ? View.VISIBLE : View.GONE);
    }

    public void updateRedPoint(View redPoint) {
        showRedPoint(redPoint);
    }

    public void refreshRedPoint(View redPoint) {
        showRedPoint(redPoint);
    }
}
