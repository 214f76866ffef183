/*
 * A shared instance that formats millisecond timestamps by pattern in the default locale and reads
 * year and month through Calendar. Each call builds its own SimpleDateFormat or Calendar, so the
 * instance keeps no formatter between calls.
 */
package com.cp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text and their year and month.
 */
public class DateFormatter {
    private static final DateFormatter INSTANCE = new DateFormatter();

    public static DateFormatter getInstance() {
        return INSTANCE;
    }

    public String format(long millis, String pattern) {
        // Builds a new SimpleDateFormat on every call, since that class keeps mutable state; a
        // malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Date and time to the minute, e.g. 2018-05-04 13:07. */
    public static String formatTime(long millis) {
        return INSTANCE.format(millis, "yyyy-MM-dd HH:mm");
    }

    public int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    /** The month, 1 to 12. */
    public int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts January as 0, hence the +1.
        return c.get(Calendar.MONTH) + 1;
    }

    public int getCurrentYear() {
        return getYear(new Date());
    }
}
