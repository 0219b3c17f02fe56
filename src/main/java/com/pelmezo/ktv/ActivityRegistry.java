package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities that close on request, and the callback that ends the process once
 * the last of them has gone after closeAll.
 */
public class ActivityRegistry {

    public interface ActivityCloseListener {
        /**
         * @param autoExit true when the whole app is closing
         */
        void onCloseRequested(boolean autoExit);
    }

    public interface Callback {
        void exitProcess();

        void killProcesses();
    }

    public static class SingletonHolder {
        public static final ActivityRegistry INSTANCE = new ActivityRegistry();
    }

    public static ActivityRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final List<ActivityCloseListener> listeners = new ArrayList<>();
    public Callback exitCallback;
    public boolean exiting;

    public void setExitCallback(Callback callback) {
        this.exitCallback = callback;
    }

    public synchronized void register(ActivityCloseListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * After closeAll, the last listener to go ends the process through the exit callback.
     */
    public void unregister(ActivityCloseListener listener) {
        boolean exitNow;
        synchronized (this) {
            listeners.remove(listener);
            exitNow = exiting && listeners.isEmpty();
        }
        if (exitNow && exitCallback != null) {
            AppLogger.info("ActivityRegistry", "last activity closed, exit");
            exitCallback.exitProcess();
        }
    }

    public void removeCloseListener(ActivityCloseListener listener) {
        unregister(listener);
    }

    /**
     * Asks every registered activity to close; the process stays.
     */
    public void requestClose() {
        for (ActivityCloseListener listener : snapshot()) {
            listener.onCloseRequested(false);
        }
    }

    /**
     * Closes every registered activity and the app's other processes; the process ends when the
     * last activity has unregistered.
     */
    public void closeAll() {
        synchronized (this) {
            exiting = true;
        }
        if (exitCallback != null) {
            exitCallback.killProcesses();
        }
        for (ActivityCloseListener listener : snapshot()) {
            listener.onCloseRequested(true);
        }
    }

    public synchronized List<ActivityCloseListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
