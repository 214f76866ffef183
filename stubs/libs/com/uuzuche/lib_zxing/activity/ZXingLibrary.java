// Stand-in for the ZXing library (cn.yipianfengye.android:zxing-library): keeps the screen density that
// the scanner's drawing uses.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {

    private static float density = 1f;

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float getDensity() {
        return density;
    }
}
