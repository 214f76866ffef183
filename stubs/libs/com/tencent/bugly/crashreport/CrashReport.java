// Stand-in for Tencent Bugly (com.tencent.bugly): the served SDK reports to its servers as soon as it starts, which
// this machine must not reach. Reports are kept on the device, in the order they came, instead of being sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    public static boolean initialized;
    private static String userId;
    private static final List<Throwable> reported = new ArrayList<>();

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void postCatchedException(Throwable t) {
        if (initialized && t != null) synchronized (reported) {
            reported.add(t);
        }
    }

    /** The exceptions reported so far. */
    public static List<Throwable> getReported() {
        synchronized (reported) {
            return new ArrayList<>(reported);
        }
    }

    /** Web pages are watched only once reporting has started; the page gets nothing here. */
    public static boolean setJavascriptMonitor(WebView webView, boolean autoInject) {
        return initialized && webView != null;
    }
}
