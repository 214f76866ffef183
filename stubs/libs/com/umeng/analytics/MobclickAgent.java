// Stand-in for Umeng analytics (com.umeng.analytics). The SDK Maven Central serves reports to Umeng's servers
// with the app's key and drops every page without one, so this one keeps the statistics on the device,
// in the preferences "umeng_analytics": per page (screen class) how often it was shown and for how long
// ("<page>.count", "<page>.millis"), per event how often it happened ("<event>.count"). Nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Map;

public class MobclickAgent {

    private static String sPage;
    private static long sShownAt;

    public static synchronized void onResume(Context context) {
        sPage = context.getClass().getName();
        sShownAt = SystemClock.elapsedRealtime();
        add(context, sPage + ".count", 1);
    }

    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(sPage)) onKillProcess(context);
    }

    /** Ends the page shown, before the process ends. */
    public static synchronized void onKillProcess(Context context) {
        if (sPage == null) return;
        add(context, sPage + ".millis", SystemClock.elapsedRealtime() - sShownAt);
        sPage = null;
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        // attributes are dropped and only the count grows, whereas Umeng records the attribute
        // values with the event.
        add(context, eventId + ".count", 1);
    }

    private static synchronized void add(Context context, String key, long value) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("umeng_analytics", Context.MODE_PRIVATE);
        preferences.edit().putLong(key, preferences.getLong(key, 0) + value).apply();
    }
}
