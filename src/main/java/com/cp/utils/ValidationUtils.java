package com.cp.utils;

import android.text.TextUtils;

/**
 * Checks of form input.
 */
public class ValidationUtils {

    /** A value is given when it holds more than blanks. */
    public static boolean isValid(String value) {
        // Null, "" and "   " fail; trim removes only characters up to U+0020, so a full-width
        // space counts as content.
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim());
    }
}
