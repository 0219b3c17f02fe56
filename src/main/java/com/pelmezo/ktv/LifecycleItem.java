/*
 * Base class for items that carry a priority and a unique, increasing id and that start and stop
 * through subclass hooks. start and stop check running, so repeated calls run onStart or onStop
 * only when the state changes. Loading the class registers a DisplayObserver with ScreenLayout
 * that overrides nothing.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicLong;

public abstract class LifecycleItem {
    public final static AtomicLong idCounter = new AtomicLong();
    public final long id;
    public final int priority;
    public boolean running;

    public static DisplayObserver nullListener = new DisplayObserver() {};
    static {
        ScreenLayout.registerObserver(nullListener);
    }

    public LifecycleItem(int priority) {
        this.priority = priority;
        // incrementAndGet on the shared counter gives ids from 1 upward, with no two instances
        // sharing one, even across threads.
        id = idCounter.incrementAndGet();
    }

    public abstract void onStart();
    public abstract void onStop();

    public boolean isSupported() {
        return false;
    }
    
    public void onAttach(LockedSlotQueue queue) {

    }
    
    public void onDetach(LockedSlotQueue queue) {

    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        onStart();

    }
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        onStop();
    }
}
