// Stand-in for Flexbox (com.google.android.flexbox; Maven Central serves only the AndroidX build): cross-axis alignment.
package com.google.android.flexbox;

/**
 * Lacks FLEX_END, CENTER, BASELINE.
 */
public final class AlignItems {
    public static final int FLEX_START = 0;
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
