/*
 * Sets the JVM default locale to China, so all later formatting that uses the default locale
 * follows it.
 */
package com.cp.utils;

import java.util.Locale;

/**
 * Process-wide formatting settings of the older screens: numbers and dates in the Chinese locale.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void init() {
        Locale.setDefault(Locale.CHINA);
    }
}
