// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview), which Maven Central doesn't serve: the pick callback.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
