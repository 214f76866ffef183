/*
 * Finds the name of the calling process by matching its pid against the running app processes, and
 * compares it with a wanted name. isProcess returns false whenever the current name cannot be
 * found, and a null or empty wanted name stands for the process named after the package, which is
 * the app's main process.
 */
package net.ellerix.library.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The name of the process this code runs in, or null. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return null;
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) return null;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }

    /** Whether this process is the one of the given name; an empty name means the app's main process. */
    public static boolean isProcess(Context context, String name) {
        String current = getProcessName(context);
        if (current == null) return false;
        return current.equals(name == null || name.isEmpty() ? context.getPackageName() : name);
    }
}
