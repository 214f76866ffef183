// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), which Maven Central doesn't serve: its screen-size helper.
package com.alibaba.mobileim.appmonitor.tiptool;

import android.content.res.Resources;

public class DensityUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
