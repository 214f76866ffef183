/*
 * Static wrappers over one private SharedPreferences file: each key is one history entry,
 * getHistory returns them all, and writes go through apply.
 */
package com.cp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Search keywords kept in the "search_history" SharedPreferences, one entry per key.
 */
public class SearchHistoryStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getHistory(Context context) {
        // getAll returns every stored key and value in no particular order, since the file keeps
        // none.
        return prefs(context).getAll();
    }

    public static void put(Context context, String key, String value) {
        // Putting an existing key replaces its value, so a keyword stored under the same key
        // appears only once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
