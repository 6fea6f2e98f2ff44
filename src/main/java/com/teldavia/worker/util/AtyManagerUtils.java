/*
 * Keeps a list of activities in the order they were added and treats the last one added as the
 * top. One shared instance is created lazily on the first getInstance call. finishAllActivities
 * finishes each tracked activity and then empties the list.
 */
package com.teldavia.worker.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class AtyManagerUtils {
    private static AtyManagerUtils instance;
    private final List<Activity> activities = new ArrayList<>();

    public static AtyManagerUtils getInstance() {
        if (instance == null) {
            instance = new AtyManagerUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶的Activity
     */
    public Activity getForwardActivity() {
        // Returns null when no activity is tracked.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivities() {
        // Iterates over a copy, so removeActivity calls made during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
