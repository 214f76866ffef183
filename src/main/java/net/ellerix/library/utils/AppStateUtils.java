/*
 * Looks up the running app processes to answer whether a process of a given name exists and
 * whether the app's main process, named after the package, is in the foreground. Both public
 * checks go through find, which returns null when the activity service or its process list is
 * missing.
 */
package net.ellerix.library.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class AppStateUtils {

    private AppStateUtils() {
    }

    /** Whether the app's main process is in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = find(context, context.getPackageName());
        return info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** Whether a process of that name runs; an empty name means the app's main process. */
    public static boolean isAppRunning(Context context, String processName) {
        return find(context, processName == null || processName.isEmpty() ? context.getPackageName() : processName) != null;
    }

    private static ActivityManager.RunningAppProcessInfo find(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Names must match exactly, and the first process with that name is returned.
            if (processName.equals(info.processName)) return info;
        }
        return null;
    }
}
