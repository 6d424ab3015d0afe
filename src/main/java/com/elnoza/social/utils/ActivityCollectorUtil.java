/*
 * Holds a static list of activities, adding each one only once and removing on request;
 * finishAllActivity finishes every listed activity not already finishing and empties the list.
 */
package com.elnoza.social.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the activities that add themselves, so they can all be finished at once. */
public class ActivityCollectorUtil {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : sActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop rather than during it, since removing inside the for-each would
        // throw ConcurrentModificationException.
        sActivities.clear();
    }
}
