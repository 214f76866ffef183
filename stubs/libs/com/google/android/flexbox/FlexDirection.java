// Stand-in for Flexbox (com.google.android.flexbox; Maven Central serves only the AndroidX build): main axis.
package com.google.android.flexbox;

/**
 * Lacks both reverse directions.
 */
public final class FlexDirection {
    public static final int ROW = 0;
    public static final int COLUMN = 2;

    private FlexDirection() {
    }
}
