/*
 * Restarts the local HTTP server and its discovery services when the app comes to the foreground,
 * and stops them when it goes to the background. Each callback does its server work on a new
 * RxJava thread. NetworkManager registration and unregistration happen on the calling thread.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.syrilor.ktv.utils.NetworkManager;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AppStateListener implements AppLifecycleObserver {
    @SuppressLint("CheckResult")
    @Override
    public void onAppForeground(Activity activity) {
        NetworkManager.getInstance().register();
        Observable.just("startHttp").subscribeOn(Schedulers.newThread()).subscribe((Consumer<String>) s -> {
            // A server still alive from an earlier start is stopped, and ServerList released,
            // before both are started again.
            if (KtvHttpServer.getInstance().isAlive()) {
                KtvHttpServer.getInstance().stop();
            }

            ServerList.getInstance().release();
            KtvHttpServer.getInstance().runAndStart(() -> AppLogger.debug("AppStateChangeListener", "WoWHttpd  startServer"));
            ServerList.getInstance().start();
            if (!DeviceConfig.getPlatform().isSpecialDevice()) {
                DeviceSearchHelper.startResponder();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAppBackground(Activity activity) {
        Observable.just("startHttp").subscribeOn(Schedulers.newThread()).subscribe((Consumer<String>) s -> {
            ServerList.getInstance().refreshServers();
            KtvHttpServer.getInstance().runAndStop(() -> AppLogger.debug("AppStateChangeListener", "WoWHttpd  stopServer"));
            if (!DeviceConfig.getPlatform().isSpecialDevice()) {
                DeviceSearchHelper.stopResponder();
            }
        });
        // This runs right after subscribing, so it can happen before the background thread has
        // stopped the server.
        NetworkManager.getInstance().unregister();
    }
}
