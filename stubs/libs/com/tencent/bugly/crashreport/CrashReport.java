// Stand-in for Tencent Bugly (com.tencent.bugly): the served SDK reports to its servers as soon as it starts, which
// this machine must not reach. Reports and the user id go nowhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.webkit.WebView;

public class CrashReport {
    public static boolean initialized;

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }

    public static void setUserId(String id) {
    }

    public static void postCatchedException(Throwable t) {
    }

    /** Web pages are watched only once reporting has started; the page gets nothing here. */
    public static boolean setJavascriptMonitor(WebView webView, boolean autoInject) {
        return initialized && webView != null;
    }
}
