/*
 * Null-tolerant visibility helpers: show and hide do nothing on null, and a null view counts as
 * not visible and as gone.
 */
package com.cp.library.util;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isGone(View view) {
        // INVISIBLE counts as neither visible nor gone here.
        return view == null || view.getVisibility() == View.GONE;
    }
}
