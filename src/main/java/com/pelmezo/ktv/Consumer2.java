package com.pelmezo.ktv;

/**
 * Receives one queued value together with the lifecycle owner it was queued for.
 */
public interface Consumer2<E> {
    void accept(LifecycleValue<E> value);
}
