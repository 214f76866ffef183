/*
 * Keeps one process-wide list of activities so that a flow's screens can be closed together.
 * Screens join through addActivity or register and leave through removeActivity. finishActivity
 * and finishActivities call finish and also drop the activities from the list. The list is a plain
 * ArrayList reached through the single instance, with no locking around it.
 */
package com.cp.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of one flow (a loan or insurance application), finished together when the flow
 * ends.
 */
public class AppManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same list.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Skips duplicates, so an activity registered twice is held once and finished once.
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes the flow's activities of the given class. */
    public void finishActivity(Class<? extends Activity> type) {
        // Loops over a copy because the body removes from mActivities; removing while iterating
        // the live list would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Compares exact classes, so an activity whose class only extends type is left open.
            if (activity.getClass() == type) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }

    /** Finishes every activity of the flow. */
    public void finishActivities() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // The list is cleared after every activity has received finish, so no entry stays behind
        // once the flow ends.
        mActivities.clear();
    }
}
