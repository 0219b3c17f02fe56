/*
 * Process-wide registry that fans calls out to every registered NavigatorRouter in registration
 * order. The three dispatch methods carry an event with a bundle, a message, or a back navigation.
 */
package com.pelmezo.ktv;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ListenerManager {

    /**
     * Duplicates are kept, and each copy is called. Adding a listener from inside a dispatch
     * changes the list during the loop, and the iterator then throws
     * ConcurrentModificationException.
     */
    public final List<NavigatorRouter> listeners = new ArrayList<>();

    public ListenerManager() {}

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does lazily
     * and once, so no explicit lock is needed.
     */
    public static class Singleton2 {
        public static final ListenerManager INSTANCE = new ListenerManager();

        public static ListenerManager getInstance() {
            return INSTANCE;
        }
    }

    public static ListenerManager getInstance() {
        return Singleton2.getInstance();
    }

    public void addListener(NavigatorRouter listener) {
        listeners.add(listener);
    }

    public void dispatchEvent(@Nullable String event, @Nullable Bundle bundle) {
        for (NavigatorRouter listener : listeners) {
            listener.navigate(event, bundle);
        }
    }

    public void dispatchMessage(@Nullable String message) {
        for (NavigatorRouter listener : listeners) {
            listener.navigateTo(message);
        }
    }

    public void dispatchAll() {
        for (NavigatorRouter listener : listeners) {
            listener.navigateBack();
        }
    }
}
