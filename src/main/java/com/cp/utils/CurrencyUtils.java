/*
 * Normalises numeric amounts to plain text through BigDecimal.
 */
package com.cp.utils;

import java.math.BigDecimal;

/**
 * Amounts of points or money as text, without trailing zeros.
 */
public class CurrencyUtils {

    public static String formatCurrency(Object amount) {
        if (amount == null) return "0";
        try {
            // "12.50" becomes "12.5" and "100.00" becomes "100", because toPlainString keeps
            // "1E+2" from appearing; text that is not a number is returned unchanged.
            return new BigDecimal(String.valueOf(amount)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return String.valueOf(amount);
        }
    }
}
