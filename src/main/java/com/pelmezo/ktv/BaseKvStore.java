package com.pelmezo.ktv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named key-value store on the app's preferences; open() must run before the first read.
 */
public class BaseKvStore {
    public String name;
    public SharedPreferences store;

    public void open(Context context, String name, int mode) {
        this.store = new PreferencesProvider().getPreferences(context, name, mode);
    }

    public SharedPreferences getPreferences() {
        return store;
    }

    public SharedPreferences getPrefs() {
        return store;
    }

    public SharedPreferences get() {
        return store;
    }

    public void put(String key, String value) {
        store.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        store.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        store.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }
}
