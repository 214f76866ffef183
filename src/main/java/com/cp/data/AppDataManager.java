/*
 * Singleton over the private "app_data" preferences, reached through the application context that
 * prefs() remembers from the current activity. Each getter supplies a default when its key is
 * unset: not first launch only after markGuideFinished, both push switches on, and an empty ad
 * list. Ads are stored as one Gson JSON array.
 */
package com.cp.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cp.entity.AdEntity;
import com.cp.library.lifecycle.ActivityLifecycleRegistry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * App settings kept in SharedPreferences: whether the guide was seen, the push switches, and the
 * splash ads of the last start.
 */
public class AppDataManager {
    private static final AppDataManager INSTANCE = new AppDataManager();
    private static final String GUIDE = "guide_finished", PUSH = "push_enabled", HOT_PUSH = "hot_push_enabled",
            ADS = "ads";

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    private volatile Context appContext;

    /** The settings of the running app, through its current or last opened screen. */
    private SharedPreferences prefs() {
        Activity activity = ActivityLifecycleRegistry.getInstance().getCurrentActivity();
        // Remembering the application context lets later calls work after all screens have closed.
        // A call made before any screen was ever open throws IllegalStateException.
        if (activity != null) appContext = activity.getApplicationContext();
        Context context = appContext;
        if (context == null) throw new IllegalStateException("no screen is open");
        return context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public boolean isFirstLaunch() {
        return !prefs().getBoolean(GUIDE, false);
    }

    public void markGuideFinished() {
        prefs().edit().putBoolean(GUIDE, true).apply();
    }

    public boolean isPushEnabled() {
        return prefs().getBoolean(PUSH, true);
    }

    public void setPushEnabled(boolean enabled) {
        prefs().edit().putBoolean(PUSH, enabled).apply();
    }

    public boolean isHotPushEnabled() {
        return prefs().getBoolean(HOT_PUSH, true);
    }

    public void setHotPushEnabled(boolean enabled) {
        prefs().edit().putBoolean(HOT_PUSH, enabled).apply();
    }

    public void saveAds(List<AdEntity> ads) {
        // A null list is stored as an empty array, so getAdList later yields an empty list rather
        // than null.
        prefs().edit().putString(ADS, new Gson().toJson(ads == null ? new ArrayList<AdEntity>() : ads)).apply();
    }

    public void saveAdList(List<AdEntity> ads) {
        saveAds(ads);
    }

    public List<AdEntity> getAdList() {
        // Falls back to "[]" when nothing was saved. A null parse result, as from stored JSON
        // "null", also becomes a new empty list.
        List<AdEntity> ads = new Gson().fromJson(prefs().getString(ADS, "[]"), new TypeToken<List<AdEntity>>() {
        }.getType());
        return ads == null ? new ArrayList<>() : ads;
    }
}
