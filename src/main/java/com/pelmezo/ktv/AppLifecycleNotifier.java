package com.pelmezo.ktv;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered AppLifecycleObservers when AppForegroundMonitor sees the app start (its
 * first activity is created) and exit (its last activity is destroyed).
 */
public class AppLifecycleNotifier {

    public static class SingletonHolder {
        public static final AppLifecycleNotifier INSTANCE = new AppLifecycleNotifier();
    }

    public static AppLifecycleNotifier getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final List<AppLifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public void register(AppLifecycleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(AppLifecycleObserver observer) {
        observers.remove(observer);
    }

    public void onAppStarted(Activity activity) {
        for (AppLifecycleObserver observer : observers) {
            observer.onAppForeground(activity);
        }
    }

    public void onAppExited(Activity activity) {
        for (AppLifecycleObserver observer : observers) {
            observer.onAppBackground(activity);
        }
    }
}
