package com.pelmezo.android.stb.tvutil.aidl;

import android.os.IInterface;
import android.os.RemoteCallbackList;

/**
 * The remote callbacks registered with a service; a callback whose process dies is dropped.
 */
public class CallbackManager<T extends IInterface> {
    public final RemoteCallbackList<T> callbacks = new RemoteCallbackList<>();

    public interface Action<T> {
        void call(T callback);
    }

    public boolean register(T callback, String cookie) {
        return callbacks.register(callback, cookie);
    }

    public boolean unregister(T callback) {
        return callbacks.unregister(callback);
    }

    /** Calls action once for each registered callback. */
    public synchronized void broadcast(Action<T> action) {
        int n = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                action.call(callbacks.getBroadcastItem(i));
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }

    @Override
    public String toString() {
        return "CallbackManager{count=" + callbacks.getRegisteredCallbackCount() + "}";
    }
}
