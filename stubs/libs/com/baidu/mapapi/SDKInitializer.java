// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
