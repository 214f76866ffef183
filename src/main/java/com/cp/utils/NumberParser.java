/*
 * Parses numbers leniently: each method returns 0 instead of throwing for null, blank or
 * non-numeric text. The int and long forms fall back to the double parser, so decimal text still
 * yields a number. The other methods split and join comma lists, or pick one part of text split at
 * a literal separator. Many methods are aliases of these.
 */
package com.cp.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Numbers read from text (0 when the text is no number) and comma-separated lists.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseInt(String text) {
        try {
            // "12" parses directly. "12.7" fails here and comes back from parseDouble as 12.7,
            // truncated to 12. Values beyond the int range are clamped by the cast, so
            // "3000000000" gives Integer.MAX_VALUE.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return (int) parseDouble(text);
        }
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return (long) parseDouble(text);
        }
    }

    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            // Catches the NullPointerException of a null text as well as NumberFormatException.
            return 0;
        }
    }

    public static double parse(String text) {
        return parseDouble(text);
    }

    public static int toInt(String text) {
        return parseInt(text);
    }

    public static double toDouble(String text) {
        return parseDouble(text);
    }

    public static double toNumber(String text) {
        return parseDouble(text);
    }

    /** Whether the text has anything but white space. */
    public static boolean isValid(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** "a,b,c" as [a, b, c]; empty text gives an empty list. */
    public static List<String> parseList(String text) {
        if (TextUtils.isEmpty(text)) return new ArrayList<>();
        // String.split drops trailing empty strings, so "a,b," gives [a, b], while ",a" keeps a
        // leading "". The copy makes the list modifiable.
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    public static List<String> splitToList(String text) {
        return parseList(text);
    }

    public static String joinList(List<String> list) {
        // A null list gives an empty string; elements are joined by their text, so a null element
        // becomes "null".
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static String join(List<String> list) {
        return joinList(list);
    }

    /** Part index of the text split at separator, or "" when there is no such part. */
    public static String splitPart(String text, String separator, int index) {
        if (text == null) return "";
        // Pattern.quote makes the separator literal, so "." or "|" split where they appear rather
        // than acting as regex; splitPart("a.b.c", ".", 1) gives "b". A null separator throws.
        String[] parts = text.split(java.util.regex.Pattern.quote(separator));
        return index >= 0 && index < parts.length ? parts[index] : "";
    }

    public static String getSplitPart(String text, String separator, int index) {
        return splitPart(text, separator, index);
    }

    public static String getPart(String text, String separator, int index) {
        return splitPart(text, separator, index);
    }

    public static String replaceChars(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }
}
