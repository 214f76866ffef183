// Stand-in for LogUtils (com.apkfuns.logutils:library): static logging to android.util.Log, with
// String.format arguments, JSON pretty-printing and the settings of getLogConfig().
package com.apkfuns.logutils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogUtils {
    private static final LogConfig CONFIG = new LogConfig();

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void v(Object msg) { log(Log.VERBOSE, msg); }
    public static void v(String msg, Object... args) { log(Log.VERBOSE, format(msg, args)); }
    public static void d(Object msg) { log(Log.DEBUG, msg); }
    public static void d(String msg, Object... args) { log(Log.DEBUG, format(msg, args)); }
    public static void i(Object msg) { log(Log.INFO, msg); }
    public static void i(String msg, Object... args) { log(Log.INFO, format(msg, args)); }
    public static void w(Object msg) { log(Log.WARN, msg); }
    public static void w(String msg, Object... args) { log(Log.WARN, format(msg, args)); }
    public static void e(Object msg) { log(Log.ERROR, msg); }
    public static void e(String msg, Object... args) { log(Log.ERROR, format(msg, args)); }

    /** Logs a JSON object or array text indented; other text as it is. */
    public static void json(String json) {
        String text = json;
        try {
            String t = json == null ? "" : json.trim();
            if (t.startsWith("{")) text = new JSONObject(t).toString(2);
            else if (t.startsWith("[")) text = new JSONArray(t).toString(2);
        } catch (Exception ignored) {
        }
        log(Log.DEBUG, text);
    }

    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) return msg;
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    private static void log(int priority, Object msg) {
        if (!CONFIG.allowLog || priority - 1 < CONFIG.level) return;
        // Objects other than throwables are written with String.valueOf, whereas LogUtils prints
        // collections, maps, bundles and intents through its own parsers.
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        Log.println(priority, CONFIG.tagPrefix, text);
    }
}
