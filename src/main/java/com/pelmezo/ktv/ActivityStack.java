/*
 * Process-wide registry of Activity objects: one shared instance keeps a list of added activities
 * plus separate slots for the resumed, paused and stopped activity and a locked flag. Nothing in
 * the class ties the slots to the list, so callers keep them in step.
 */
package com.pelmezo.ktv;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    public static final ActivityStack instance = new ActivityStack();
    public Activity resumedActivity;
    public Activity pausedActivity;
    public boolean locked;
    public Activity stoppedActivity;


    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Kept in insertion order; removeActivity drops only the first element equal to its argument,
     * so an activity added twice stays listed after one removal.
     */
    public final List<Activity> activities = new ArrayList<>();

    public void addActivity(Activity a) {
        activities.add(a);
    }
    public void removeActivity(Activity a) {
        activities.remove(a);
    }

    public void setResumedActivity(Activity resumed) {
        this.resumedActivity = resumed;
    }

    public Activity getResumedActivity() {
        return resumedActivity;
    }

    public boolean isLocked() {
        return locked;
    }

    public Activity getStoppedActivity() {
        return stoppedActivity;
    }

    public void setStoppedActivity(Activity stoppedActivity) {
        this.stoppedActivity = stoppedActivity;
    }


    public Activity getPausedActivity() {
        return pausedActivity;
    }

    public void setPausedActivity(Activity pausedActivity) {
        this.pausedActivity = pausedActivity;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }


}
