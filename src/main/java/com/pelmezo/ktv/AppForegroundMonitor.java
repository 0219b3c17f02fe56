/*
 * Tracks whether the app has any live activities by counting lifecycle creations and destructions,
 * and reports the transitions to AppLifecycleNotifier. register must be called with the
 * Application. Its callback also keeps ActivityStack in step: it adds each created activity,
 * removes each destroyed one and records the resumed one. Android delivers these callbacks on the
 * main thread, and activityCount and foreground are changed here from them.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_main.frg.CommonActivity;

public class AppForegroundMonitor {
    public static String TAG = "ActivityController";
    /**
     * Double-checked locking: volatile makes the instance assigned inside the synchronized block
     * visible to threads that read it outside the lock.
     */
    public static volatile AppForegroundMonitor instance;
    /**
     * Number of activities created but not yet destroyed; started and stopped events do not change
     * it.
     */
    public int activityCount = 0;
    public boolean foreground;

    public static AppForegroundMonitor getInstance() {
        if (instance == null) {
            synchronized (AppForegroundMonitor.class) {
                if (instance == null) {
                    instance = new AppForegroundMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Call once per process: each call adds a separate callback, and every one of them would
     * update the same counter.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                AppLogger.debug(TAG, "onActivityCreated " + activity);
                ActivityStack.getInstance().addActivity(activity);
                activityCount++;
                // Only the first creation after foreground went false fires onAppStarted; e.g.
                // opening A then B fires it once, with A.
                if (!foreground) {
                    foreground = true;
                    AppLifecycleNotifier.getInstance().onAppStarted(activity);
                }
                // Creating a CommonActivity sets the ActivityStack lock; this class never clears
                // it.
                if (activity instanceof CommonActivity) {
                    ActivityStack.getInstance().setLocked(true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppLogger.debug(TAG, "onActivityStarted " + activity + " count: " + activityCount);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppLogger.debug(TAG, "onActivityResumed " + activity);
                ActivityStack.getInstance().setResumedActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AppLogger.debug(TAG, "onActivityPaused " + activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppLogger.debug(TAG, "onActivityStopped " + activity + " count: " + activityCount);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppLogger.debug(TAG, "onActivityDestroyed " + activity);
                ActivityStack.getInstance().removeActivity(activity);
                activityCount--;
                // Exit is reported when the last live activity is destroyed, not when it stops.
                // E.g. a count going from 1 to 0 calls onAppExited with that last activity, and
                // the next creation reports a start again.
                if (activityCount == 0) {
                    AppLogger.debug(TAG, "所有Activity都onStop 了, 认为应用退出了 ");
                    foreground = false;
                    AppLifecycleNotifier.getInstance().onAppExited(activity);
                }
            }
        });
    }

}
