/*
 * Builds TimePickerDialog instances of the pickerview library in year-month-day mode, with a
 * title, a callback and bounds in milliseconds. The two factories differ only in their bounds and
 * the date shown first. The caller shows the returned dialog.
 */
package com.cp.utils;

import android.content.Context;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * Date pickers (year, month, day) of the older forms.
 */
public class DatePickerUtils {

    /**
     * A 365-day year in milliseconds, ignoring leap days, so 100 of them span 36500 days, slightly
     * under 100 calendar years. The 365L literal makes the product a long, so it cannot overflow
     * int.
     */
    public static final long YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000;

    /** Any day from 100 years back to 100 years ahead, today first. */
    public static TimePickerDialog createPicker(Context context, OnDateSetListener listener, String title) {
        long now = System.currentTimeMillis();
        return builder(listener, title, now - YEAR_MILLIS * 100, now + YEAR_MILLIS * 100)
                .setCurrentMillseconds(now).build();
    }

    /** A day between min and max (milliseconds), max first. */
    public static TimePickerDialog createRangePicker(Context context, OnDateSetListener listener, String title,
                                                     long min, long max) {
        // min must not exceed max; the dialog opens on max.
        return builder(listener, title, min, max).setCurrentMillseconds(max).build();
    }

    private static TimePickerDialog.Builder builder(OnDateSetListener listener, String title, long min, long max) {
        return new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setTitleStringId(title)
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMillseconds(min)
                .setMaxMillseconds(max);
    }
}
