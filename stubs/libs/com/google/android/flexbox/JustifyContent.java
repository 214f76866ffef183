// Stand-in for Flexbox (com.google.android.flexbox; Maven Central serves only the AndroidX build): main-axis spacing.
package com.google.android.flexbox;

/**
 * Lacks FLEX_END, CENTER, SPACE_AROUND, SPACE_EVENLY.
 */
public final class JustifyContent {
    public static final int FLEX_START = 0;
    public static final int SPACE_BETWEEN = 3;

    private JustifyContent() {
    }
}
