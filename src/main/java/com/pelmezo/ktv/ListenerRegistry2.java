/*
 * Process-wide registry that calls onFinished on each added listener; the holder class creates the
 * single instance on first use.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry2 {
    public final List<Callback3> listeners2 = new ArrayList<>();

    public void addListener(Callback3 callback3) {
        // Listeners already present by equals are ignored; there is no removal, so listeners stay
        // for the registry's lifetime.
        if (!this.listeners2.contains(callback3)) {
            this.listeners2.add(callback3);
        }
    }

    public void notifyListeners() {
        // Plain ArrayList iteration, so adding a listener from inside onFinished throws
        // ConcurrentModificationException.
        for (Callback3 callback3 : this.listeners2) {
            callback3.onFinished();
        }
    }

    public static class SingletonHolder {
        public static final ListenerRegistry2 INSTANCE = new ListenerRegistry2();

        public static ListenerRegistry2 getInstance() {
            return INSTANCE;
        }
    }

    public static ListenerRegistry2 getInstance() {
        return SingletonHolder.getInstance();
    }
}
