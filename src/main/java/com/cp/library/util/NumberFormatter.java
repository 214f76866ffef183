/*
 * Turns counts and decimals into short display strings with US number formatting.
 */
package com.cp.library.util;

import java.util.Locale;

/**
 * Counts for display: up to 9999 as they are, above that in units of ten thousand ("1.2万").
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String formatCount(long count) {
        if (count < 10000) return String.valueOf(count);
        // Float division then one decimal, e.g. 12345 gives 1.2345 and so "1.2万"; 15000 gives
        // "1.5万".
        return String.format(Locale.US, "%.1f万", count / 10000f);
    }

    public static String format(double value) {
        // Two decimals, rounded, e.g. 3.14159 gives "3.14".
        return String.format(Locale.US, "%.2f", value);
    }
}
