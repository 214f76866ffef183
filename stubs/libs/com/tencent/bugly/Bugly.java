// Stand-in for Tencent Bugly (com.tencent.bugly): the served SDK reports to its servers as soon as it starts, which
// this machine must not reach. Starting keeps the app id and channel; reports go nowhere (CrashReport).
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    public static String appId;
    public static String appChannel;

    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
        Bugly.appId = appId;
        Bugly.appChannel = strategy == null ? null : strategy.getAppChannel();
        Beta.context = context.getApplicationContext();
        CrashReport.initialized = true;
    }
}
