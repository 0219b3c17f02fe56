/*
 * setLatest empties the queue and adds the given value. dispatchTo removes the head, if any, and
 * hands it to the consumer, so a value is delivered once. The active flag is only stored and
 * returned.
 */
package com.pelmezo.ktv;

import java.util.concurrent.ConcurrentLinkedQueue;

public class EventQueue<E > {

    public final ConcurrentLinkedQueue<LifecycleValue<E>> queue = new ConcurrentLinkedQueue<>();
    public boolean active = false;

    public void setLatest(LifecycleValue<E> e) {
        queue.clear();
        queue.add(e);
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void dispatchTo(Consumer2<E> consumer) {
        LifecycleValue<E> value = queue.poll();
        if(value != null) {
            consumer.accept(value);
        }
    }

}
