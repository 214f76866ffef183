/*
 * A lazily created singleton over one SharedPreferences file, opened with the application context
 * from BaseApplication on the first getInstance. Writers use apply, so values go to disk in the
 * background while later reads through this object already see them.
 */
package com.cp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.BaseApplication;

/**
 * The older screens' settings, kept in the "preference" SharedPreferences: notifications on/off,
 * the web font size (a text zoom in percent) and whether the app was opened before.
 */
public class PreferenceManager {

    private static final String PREFS = "preference";
    private static final String KEY_ENABLED = "notify_enabled";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_LAUNCHED = "launched_at";
    private static final int DEFAULT_FONT_SIZE = 100;

    private static PreferenceManager sInstance;

    private final SharedPreferences mPrefs;

    private PreferenceManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so two threads calling it first at the same moment do not create two
     * instances; BaseApplication's context must already exist by then.
     */
    public static synchronized PreferenceManager getInstance() {
        if (sInstance == null) {
            sInstance = new PreferenceManager(BaseApplication.Companion.getContextOf());
        }
        return sInstance;
    }

    /** Drops the instance; the next getInstance reads the stored values again. */
    public static synchronized void release() {
        sInstance = null;
    }

    public boolean isEnabled() {
        // Defaults to true: notifications count as enabled until setEnabled(false) is stored.
        return mPrefs.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public int getFontSize() {
        // 100 is used when nothing was saved. getTextZoom hands this percentage to web pages, so
        // 100 is normal size and 120 a fifth larger.
        return mPrefs.getInt(KEY_FONT_SIZE, DEFAULT_FONT_SIZE);
    }

    public void saveFontSize(int fontSize) {
        mPrefs.edit().putInt(KEY_FONT_SIZE, fontSize).apply();
    }

    /** The web pages' text zoom is the chosen font size. */
    public int getTextZoom() {
        return getFontSize();
    }

    public boolean isFirstOpen() {
        // True until setFirstOpen(false) is stored; the value persists across launches until it is
        // changed or the app data is cleared.
        return mPrefs.getBoolean(KEY_FIRST_OPEN, true);
    }

    public void setFirstOpen(boolean firstOpen) {
        mPrefs.edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }

    /** Stores the time of the first launch. */
    public void markLaunched() {
        // Each call overwrites the stored time, so the first launch is kept only when this is
        // called once.
        mPrefs.edit().putLong(KEY_LAUNCHED, System.currentTimeMillis()).apply();
    }
}
