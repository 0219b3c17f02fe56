/*
 * Preferences whose change listeners always run on the main thread; a notification raised on
 * another thread is posted to the main looper.
 */
package com.pelmezo.ktv;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class MainThreadPreferences extends BasePreferences {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadPreferences(String filePath, int flags) {
        super(filePath, flags);
    }
    @Override
    public void notifyKeyChanged(final String key) {
        final List<SharedPreferences.OnSharedPreferenceChangeListener> listeners = getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        // Off the main thread the method posts a call to itself, so the listener list is read
        // again on the main thread when that task runs. With no listeners, nothing is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (SharedPreferences.OnSharedPreferenceChangeListener listener : listeners) {
                listener.onSharedPreferenceChanged(this, key);
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyKeyChanged(key);
                }
            });
        }
    }

    @Override
    public void notifyKeysChanged(String[] keys) {
        // Each key is notified on its own, so a call from a background thread posts one task per
        // key, in array order.
        for(String key : keys) {
            this.notifyKeyChanged(key);
        }
    }
}
