/*
 * One shared instance keeps a per-type tally of reported errors while logging them; report and
 * getCount are synchronized on that instance, so the HashMap is only touched under its lock.
 */
package com.cp.app.crash;

import android.util.Log;

/**
 * Counts reported errors by type and logs each one.
 */
public class CrashStats {

    private static final CrashStats INSTANCE = new CrashStats();
    private final java.util.Map<String, Integer> mCounts = new java.util.HashMap<>();

    public static CrashStats getInstance() {
        return INSTANCE;
    }

    public synchronized void report(Throwable error) {
        // The key is the simple class name, so classes with the same simple name in different
        // packages share one count, and a subclass counts under its own name: reporting a
        // LocationCrash does not raise getCount(BaseException.class).
        String type = error.getClass().getSimpleName();
        Integer n = mCounts.get(type);
        // A first report stores 1 and later ones add 1, e.g. a third IOException moves the count
        // from 2 to 3.
        mCounts.put(type, n == null ? 1 : n + 1);
        Log.w("CrashStats", error);
    }

    public synchronized int getCount(Class<? extends Throwable> type) {
        Integer n = mCounts.get(type.getSimpleName());
        // A type never reported gives 0 rather than null.
        return n == null ? 0 : n;
    }
}
