/*
 * obtain reuses a queued instance or calls create when none is queued; recycle keeps a returned
 * instance only while fewer than 20 are held.
 */
package com.pelmezo.ktv;

import java.util.Queue;

public abstract class ObjectPool<T extends n5> {
    public final Queue<T> pool = DimensionUtils.createQueue(20);

    public void recycle(T instance) {
        if (this.pool.size() < 20) {
            this.pool.offer(instance);
        }

    }

    public T obtain() {
        T instance = (T) this.pool.poll();
        return instance == null ? this.create() : instance;
    }

    public abstract T create();
}
