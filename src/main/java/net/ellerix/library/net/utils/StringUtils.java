/*
 * True for a null or zero-length text, false for anything else, including text made only of
 * spaces.
 */
package net.ellerix.library.net.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
