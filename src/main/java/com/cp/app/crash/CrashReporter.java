/*
 * One shared instance that hands each throwable to Log.w under the tag CrashReporter, which writes
 * its stack trace at warning level; nothing is stored or counted.
 */
package com.cp.app.crash;

import android.util.Log;

/**
 * Reports handled errors; here they go to the log.
 */
public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        Log.w("CrashReporter", error);
    }
}
