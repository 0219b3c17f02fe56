package com.pelmezo.ktv;

import android.app.Activity;

/**
 * Told when the app comes to the front (its first activity is created) and when it leaves (its
 * last activity is destroyed).
 */
public interface AppLifecycleObserver {

    void onAppForeground(Activity activity);

    void onAppBackground(Activity activity);
}
