// Stand-in for the ZXing library (cn.yipianfengye.android:zxing-library): its start-up call, which has nothing to set
// up here.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {

    private ZXingLibrary() {
    }

    /**
     * Empty here, while the library stores the screen's size and density for its scan view.
     */
    public static void initDisplayOpinion(Context context) {
    }
}
