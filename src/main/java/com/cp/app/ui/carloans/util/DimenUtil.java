/*
 * Converts dp to pixels. Adding 0.5 before the int cast rounds instead of truncating, so 1 dp at
 * density 1.5 gives 2 px, not 1.
 */
package com.cp.app.ui.carloans.util;

import android.content.Context;

/**
 * Screen size conversions.
 */
public class DimenUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
