/*
 * Keeps a process-wide list of live activities, most recently added last, so one screen can close
 * all the others; it also compares two timestamps for cache expiry. add and remove keep at most
 * one entry per activity. releaseActivity walks a snapshot of the list, so finishing activities
 * and removing their entries can happen in the same pass.
 */
package com.cp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first, and a cache-age check.
 */
public final class ActivityStackUtils {

    private static final List<Activity> STACK = new ArrayList<>();

    private ActivityStackUtils() {
    }

    public static void add(Activity activity) {
        // Removing first moves an activity that is added again to the end, instead of listing it
        // twice.
        STACK.remove(activity);
        STACK.add(activity);
    }

    public static void addActivity(Activity activity) {
        add(activity);
    }

    public static void remove(Activity activity) {
        STACK.remove(activity);
    }

    public static void removeActivity(Activity activity) {
        remove(activity);
    }

    /** Finishes every open activity but the given one. */
    public static void releaseActivity(Activity keep) {
        // Iterates over a copy because the loop removes from STACK; iterating STACK itself would
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(STACK)) {
            if (activity != keep) {
                activity.finish();
                STACK.remove(activity);
            }
        }
    }

    /** Whether more than validitySeconds have passed from last to now. */
    public static boolean isExpired(long now, long last, long validitySeconds) {
        // Compares milliseconds against seconds. With validitySeconds 60, last 1000 and now 61001,
        // the gap of 60000 is not greater than 60000, so the result is false; one more millisecond
        // makes it true.
        return now - last > validitySeconds * 1000L;
    }
}
