/*
 * Validates phone numbers, user names and nicknames with regular expressions; String.matches
 * anchors each pattern to the whole input.
 */
package com.cp.utils;

import android.text.TextUtils;

/**
 * Checks of mobile numbers, user names and nicknames.
 */
public class PhoneUtils {

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isValidPhone(String phone) {
        // "13800138000" passes; "+8613800138000" and numbers containing spaces fail.
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhone(String phone) {
        return isValidPhone(phone);
    }

    /** 2 to 16 letters, digits, underscores or Chinese characters. */
    public static boolean isValidUserName(String name) {
        return !TextUtils.isEmpty(name) && name.matches("[\\w\\u4e00-\\u9fa5]{2,16}");
    }

    public static boolean isValidNick(String nick) {
        return isValidUserName(nick);
    }
}
