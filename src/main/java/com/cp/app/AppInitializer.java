/*
 * Holds two static start-up steps: init registers lifecycle callbacks that forward each activity
 * event to the ActivityLifecycleRegistry singleton, and initLate starts LocationManager2. The
 * class cannot be instantiated.
 */
package com.cp.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cp.library.lifecycle.ActivityLifecycleRegistry;

/**
 * Start-up work of the older Application: init() wires the activity registry before the image
 * loader is set up, initLate() what may wait until then.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    /**
     * Activities created before this call are not reported, as callbacks only see events after
     * registration.
     */
    public static void init(Application application) {
        // A new anonymous callback is registered on each init call, so calling init twice reports
        // every event twice.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the Activity is passed on; savedInstanceState is not.
                ActivityLifecycleRegistry.getInstance().onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityLifecycleRegistry.getInstance().onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityLifecycleRegistry.getInstance().onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityLifecycleRegistry.getInstance().onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityLifecycleRegistry.getInstance().onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifecycleRegistry.getInstance().onActivityDestroyed(activity);
            }
        });
    }

    /** Locating starts once the rest is set up. */
    public static void initLate(Application application) {
        com.cp.configuration.location.LocationManager2.getInstance().start();
    }
}
