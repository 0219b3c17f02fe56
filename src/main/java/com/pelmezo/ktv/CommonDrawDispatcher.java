/*
 * Routes draw callbacks by an account-and-path key. A callback registered for a pair receives
 * every later dispatch for that same pair. One process-wide instance is held by a nested holder
 * class.
 */
package com.pelmezo.ktv;

import android.util.ArrayMap;

import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;

public class CommonDrawDispatcher {
    public ArrayMap<String, ICommonDrawCallback> callbacks = new ArrayMap<>();

    public CommonDrawDispatcher() {

    }

    public static final class InstanceHolder {
        public static final CommonDrawDispatcher instance = new CommonDrawDispatcher();

        public static CommonDrawDispatcher getInstance() {
            return instance;
        }
    }

    public static CommonDrawDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public final String key(String account, String path) {
        return account + "/" + path;
    }

    public void registerCallback(String account, String path, ICommonDrawCallback callback) {
        // A second registration for the same pair replaces the first, so only one callback is kept
        // per key.
        callbacks.put(key(account, path), callback);
    }

    public void dispatch(String account, String path, long uid, String name, String fingerPrint) {
        String key = key(account, path);
        ICommonDrawCallback cb = callbacks.get(key);
        // A dispatch with no registered callback is dropped without notice.
        if (cb == null) {
            return;
        }

        cb.onCommonDrawCallback(account, path, uid, name, fingerPrint);
    }
}
