/*
 * Returns SharedPreferences backed by MainThreadPreferences, with one cached instance per name,
 * after making sure MMKV was initialized once with the application context.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class PreferencesProvider {
    public static boolean mmkvInitialized = false;
    public static final HashMap<String, SharedPreferences> preferenceCache = new HashMap<>();


    public static void initMmkv(Context context) {
        // Locking on the class makes concurrent first calls initialize MMKV only once.
        synchronized (PreferencesProvider.class) {
            if (!mmkvInitialized) {
                Context appContext = context.getApplicationContext();
                MMKV.initialize(appContext);
                mmkvInitialized = true;
            }
        }
    }

    public SharedPreferences getPreferences(Context context, String name, int mode) {
        initMmkv(context);
        // The cache is keyed by name alone, so the mode only matters on the first request for a
        // name; later calls get that same instance whatever mode they pass.
        synchronized (preferenceCache) {
            SharedPreferences preferences = preferenceCache.get(name);
            if (preferences == null) {
                preferences = new MainThreadPreferences(name, mode);
                preferenceCache.put(name, preferences);
            }

            return preferences;
        }
    }
}
