/*
 * Converts dp to pixels by multiplying by the display density and rounding; the forms without a
 * context use the system resources, the others the given context's resources.
 */
package com.cp.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels, by the screen's density.
 */
public class DensityUtils2 {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
