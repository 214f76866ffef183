/*
 * A Robolectric shadow that replaces ARouter.init. Each call empties the data directories of
 * earlier Applications and records the current one. It then either runs ARouter's real init or, if
 * ARouter is already initialised, rewrites its static context and handler and the default EventBus
 * by reflection. Classes are looked up without initialising them.
 */
package com.cp.testing;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's part of a process start, hooked to ARouter's init (the first thing BaseApplication.onCreate does
 * with a library): on a device each process starts with fresh library statics; in the test JVM they outlive a
 * test's Application. So a later Application re-points ARouter at itself instead of being ignored as "already
 * initialised", gets a fresh default EventBus (subscribers of earlier tests' screens are gone, as with their
 * process), and the storage of earlier tests' Applications is emptied: the app's singletons that still point at it
 * (the caches) then read a fresh device's storage. In-memory copies the app keeps in statics (e.g. the token in
 * TokenEntityCache) still outlive a test: tests clear those they rely on through the app's own API.
 */
@Implements(className = "com.alibaba.android.arouter.launcher.ARouter", isInAndroidSdk = false)
public class ShadowARouter {
    private static final String A = "com.alibaba.android.arouter.launcher.ARouter";
    private static final String INNER = "com.alibaba.android.arouter.launcher._ARouter";

    @ForType(className = A)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }

    /**
     * Grows by one data directory per init and is never trimmed; emptying a directory that is
     * already empty does nothing.
     */
    private static final List<File> EARLIER_DATA_DIRS = new ArrayList<>();

    @Implementation
    public static void init(Application application) throws ClassNotFoundException {
        // Earlier directories are emptied before the current one is added, so this test's storage
        // is kept until the next init.
        for (File dir : EARLIER_DATA_DIRS) empty(dir);
        EARLIER_DATA_DIRS.add(new File(application.getApplicationInfo().dataDir));
        ClassLoader loader = ShadowARouter.class.getClassLoader();
        Class<?> aRouter = Class.forName(A, false, loader);
        // When hasInit is false, the real init runs and nothing is re-pointed.
        if (!(Boolean) ReflectionHelpers.getStaticField(aRouter, "hasInit")) {
            reflector(ARouterReflector.class).init(application);
            return;
        }
        Class<?> inner = Class.forName(INNER, false, loader);
        ReflectionHelpers.setStaticField(inner, "mContext", (Context) application);
        // A new handler on this test's main looper replaces the one bound to an earlier looper.
        ReflectionHelpers.setStaticField(inner, "mHandler", new Handler(Looper.getMainLooper()));
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter", false, loader),
                "mContext", (Context) application);
        // A null defaultInstance makes the next EventBus.getDefault() build a new bus.
        ReflectionHelpers.setStaticField(Class.forName("org.greenrobot.eventbus.EventBus", false, loader), "defaultInstance", null);
    }

    private static void empty(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Works depth-first: a subdirectory is emptied before its own delete, because delete
            // fails on a non-empty directory. Failed deletes are ignored, and the top directory
            // itself is kept.
            if (f.isDirectory()) empty(f);
            f.delete();
        }
    }
}
