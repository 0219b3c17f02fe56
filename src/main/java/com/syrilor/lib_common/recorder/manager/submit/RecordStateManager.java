/*
 * Keeps one shared integer state, starting at 2, behind a lazily created singleton, and reports
 * each real change to a single optional listener. getInstance uses double-checked locking on the
 * volatile instance field, so only one object is built even when threads race.
 */
package com.syrilor.lib_common.recorder.manager.submit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecordStateManager {

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateEnum {
    }

    public volatile int state = 2;

    public int getState() {
        return state;
    }

    public StateChangeListener stateListener;

    public volatile static RecordStateManager instance;

    public static RecordStateManager getInstance() {
        if (instance == null) {
            synchronized (RecordStateManager.class) {
                if (instance == null) {
                    instance = new RecordStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Setting the current value again does nothing. The listener runs on the caller's thread, and
     * the shared instance is returned for chaining.
     */
    public RecordStateManager setState(int state) {
        if (this.state != state) {
            this.state = state;
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
        }

        return getInstance();
    }

    public interface StateChangeListener {
        void onStateChanged(int state);
    }
}
