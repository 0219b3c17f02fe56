/*
 * DefaultSongSource subtype that reports itself as shared. getInstance returns the single instance
 * held by a nested holder class, created when that class is first initialized.
 */
package com.pelmezo.ktv;

public class SharedSession extends DefaultSongSource {
    public SharedSession() {
    }

    public static SharedSession getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean isShared() {
        return true;
    }

    public static final class InstanceHolder {
        public static final SharedSession INSTANCE = new SharedSession();

        public static SharedSession getInstance() {
            return INSTANCE;
        }
    }
}
