// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview), which Maven Central doesn't serve: a date picker
// shown as the platform's date dialog, within the builder's bounds; the picked day (at the current time's hour and
// minute) goes to the callback in milliseconds. The platform's dialog has its own look, so the look settings (texts,
// colours, wheel sizes, type, cycling) do nothing.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder builder = new Builder();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(builder.current);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            c.set(year, month, day);
            if (builder.callBack != null) builder.callBack.onDateSet(this, c.getTimeInMillis());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (builder.min > 0) dialog.getDatePicker().setMinDate(builder.min);
        if (builder.max > 0) dialog.getDatePicker().setMaxDate(builder.max);
        if (builder.title != null) dialog.setTitle(builder.title);
        return dialog;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String title;
        private long min, max, current = System.currentTimeMillis();

        public Builder setCallBack(OnDateSetListener callBack) { this.callBack = callBack; return this; }
        public Builder setTitleStringId(String title) { this.title = title; return this; }
        public Builder setMinMillseconds(long millis) { min = millis; return this; }
        public Builder setMaxMillseconds(long millis) { max = millis; return this; }
        public Builder setCurrentMillseconds(long millis) { current = millis; return this; }
        public Builder setCancelStringId(String text) { return this; }
        public Builder setSureStringId(String text) { return this; }
        public Builder setYearText(String text) { return this; }
        public Builder setMonthText(String text) { return this; }
        public Builder setDayText(String text) { return this; }
        public Builder setHourText(String text) { return this; }
        public Builder setMinuteText(String text) { return this; }
        public Builder setCyclic(boolean cyclic) { return this; }
        public Builder setThemeColor(int color) { return this; }
        public Builder setType(Type type) { return this; }
        public Builder setWheelItemTextNormalColor(int color) { return this; }
        public Builder setWheelItemTextSelectorColor(int color) { return this; }
        public Builder setWheelItemTextSize(int size) { return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
