/*
 * Sends links and package files to other apps through ACTION_VIEW intents. The named link methods
 * all funnel into openUrl, which drops a null context or an empty link. installApk builds a typed
 * intent for a file path. Both paths end in start, which adds the new-task flag when needed and
 * turns a missing handler into a log line instead of a crash.
 */
package com.cp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Opens ad and news links outside the app (the browser or whatever app takes the link) and hands
 * downloaded packages to the installer.
 */
public class AdUtils {

    public static void open(Context context, String url) {
        openUrl(context, url);
    }

    public static void openAd(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    /** A file offered for download by a web page is fetched by the browser. */
    public static void download(Context context, String url) {
        openUrl(context, url);
    }

    /** Does nothing for an empty link. */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type is what routes the intent to the installer; the data is a
        // file: URI of the given path.
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("AdUtils", "no app opens " + intent.getData());
        }
    }
}
