package com.pelmezo.ktv;

/**
 * Holds the TV display's events for the classes that show on it.
 */
public class DisplayEventCenter {

    public static class InstanceHolder {
        public static final DisplayEventCenter INSTANCE = new DisplayEventCenter();
    }

    public static DisplayEventCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final DisplayEvents events = new DisplayEvents();
}
