package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the voice assistant's state codes (98 listening, 99 recognising, 101 back to idle) to the
 * listeners on the main thread, where the pages that show them live.
 */
public class StateNotifier {
    public static final StateNotifier INSTANCE = new StateNotifier();

    public final List<IntCallback2> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static StateNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(IntCallback2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IntCallback2 listener) {
        listeners.remove(listener);
    }

    public void notifyState(final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IntCallback2 listener : listeners) {
                    listener.onValue(state);
                }
            }
        });
    }
}
