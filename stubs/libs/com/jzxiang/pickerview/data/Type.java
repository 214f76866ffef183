// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview), which Maven Central doesn't serve: what is picked.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
