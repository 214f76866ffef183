/*
 * Formats millisecond timestamps as date or date-time text, and as relative "ago" text within the
 * last week. The String overloads parse the number first and hand back the input unchanged when it
 * is not one.
 */
package com.cp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as text.
 */
public final class DateUtils {

    /**
     * UNIT and MINUTE_MILLIS are both 60000; the hour and day constants are built on them.
     */
    public static final long UNIT = 60 * 1000L;
    public static final long MINUTE_MILLIS = UNIT;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    private DateUtils() {
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(String millis) {
        try {
            return formatDate(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            // Also catches the NullPointerException of a null input, returning null.
            return millis;
        }
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String formatMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis) {
        return formatMillis(millis);
    }

    /** How long ago: "刚刚", "5分钟前", "3小时前", "2天前", else the date. */
    public static String formatTime(long millis) {
        // Example: 150 seconds ago gives ago = 150000, which is past a minute and under an hour,
        // so 150000 / 60000 truncates to "2分钟前". A time in the future gives a negative ago and
        // "刚刚".
        long ago = System.currentTimeMillis() - millis;
        if (ago < MINUTE_MILLIS) return "刚刚";
        if (ago < HOUR_MILLIS) return ago / MINUTE_MILLIS + "分钟前";
        if (ago < DAY_MILLIS) return ago / HOUR_MILLIS + "小时前";
        // From 7 days back, the absolute date is shown instead.
        if (ago < 7 * DAY_MILLIS) return ago / DAY_MILLIS + "天前";
        return formatDate(millis);
    }

    public static String formatTime(String millis) {
        try {
            return formatTime(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return millis;
        }
    }
}
