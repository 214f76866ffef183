// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the time picker, shown as the
// platform's date dialog; the chosen day (at the time of day set) goes to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    public void show() {
        // Only a day is chosen and the time of day stays the set date's, where the real picker can
        // show wheels for it.
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = (Calendar) date.clone();
            chosen.set(year, month, dayOfMonth);
            if (listener != null) listener.onTimeSelect(chosen.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }
}
