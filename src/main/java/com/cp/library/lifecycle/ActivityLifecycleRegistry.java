/*
 * Singleton registry fed by the activity lifecycle callbacks. Creation appends an activity, and
 * resume makes it current; it stays current through pause and stop until another activity resumes
 * or it is destroyed. Destruction removes it and clears current if it was that activity.
 */
package com.cp.library.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created, and the one in front.
 */
public class ActivityLifecycleRegistry {

    private static final ActivityLifecycleRegistry INSTANCE = new ActivityLifecycleRegistry();

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrent;

    public static ActivityLifecycleRegistry getInstance() {
        return INSTANCE;
    }

    public void onActivityCreated(Activity activity) {
        // Removing first means a repeated create doesn't list the activity twice; it moves to the
        // end.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        mCurrent = activity;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        // Identity check: destroying any other activity leaves current as it is.
        if (mCurrent == activity) mCurrent = null;
    }

    /** The resumed activity, else the newest one alive. */
    public Activity getCurrentActivity() {
        return mCurrent != null ? mCurrent : getTopActivity();
    }

    /** The newest activity alive. */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }
}
