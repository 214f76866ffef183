/*
 * Thin wrappers over Context.getString: several names reach the same plain or formatted resource
 * lookup, and the text helpers trim or strip white space while passing null through unchanged.
 */
package com.cp.library.util;

import android.content.Context;

/**
 * Strings from resources, formatted with arguments, and small text clean-ups.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(Context context, int resId, Object... args) {
        // The varargs reach getString as its format arguments, e.g. a resource "%d items" with 3
        // gives "3 items".
        return context.getString(resId, args);
    }

    public static String getResourceString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String format(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static String formatString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    /** The text without leading and trailing white space; null stays null. */
    public static String format(String text) {
        return trim(text);
    }

    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    /** The text with every white-space character removed. */
    public static String removeSpaces(String text) {
        // \s matches only space, tab, newline, carriage return, form feed and vertical tab, so
        // other space characters such as a no-break space stay.
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
