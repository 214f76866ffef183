// Stand-in for Flexbox (com.google.android.flexbox; Maven Central serves only the AndroidX build): wrap modes.
package com.google.android.flexbox;

/**
 * Lacks WRAP_REVERSE.
 */
public final class FlexWrap {
    public static final int NOWRAP = 0;
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
