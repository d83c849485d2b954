/*
 * Holds one shared registry of activities: addActivity appends to it, and exitApp finishes each
 * registered activity, then empties the list.
 */
package org.quavinor.webapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exitApp() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing drops the references, so a later exitApp does not finish these activities
        // again.
        activities.clear();
    }
}
