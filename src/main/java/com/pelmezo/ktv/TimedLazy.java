package com.pelmezo.ktv;

/**
 * A value made on first use by create(), and made again when it is older than its lifetime.
 */
public abstract class TimedLazy<T> {
    public final long lifetimeMillis;
    public T value;
    public long createdAt;

    public TimedLazy(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    public abstract T create();

    public synchronized T get() {
        long now = System.currentTimeMillis();
        if (value == null || now - createdAt > lifetimeMillis) {
            value = create();
            createdAt = now;
        }
        return value;
    }
}
