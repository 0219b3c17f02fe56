package com.pelmezo.ktv;

/**
 * App's own start after BaseApplication: registers AppStateListener, which starts the LAN
 * services (HTTP server, server list, device responder) whenever the app comes to the foreground
 * and stops them when it leaves (AppLifecycleNotifier, told by AppForegroundMonitor).
 */
public class AppStartupTask implements Runnable {
    private static final String TAG = "AppStartupTask";

    public final Object param;

    public AppStartupTask(Object param) {
        this.param = param;
    }

    @Override
    public void run() {
        AppLifecycleNotifier.getInstance().register(new AppStateListener());
        Logger3.info(TAG, "app state listener registered");
    }
}
