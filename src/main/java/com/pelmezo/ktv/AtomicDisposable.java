/*
 * An AtomicReference to another AW that is itself an AW, so the held value can be swapped
 * atomically; replace, update, dispose and isDisposed hand this reference, or its current value,
 * to static methods of SW.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<AW> implements AW {
    public static final long serialVersionUID = -754898800686245608L;

    //====================================================================================================
    // Constructor
    //====================================================================================================

    public AtomicDisposable() {
    }

    public AtomicDisposable(final AW initialValue) {
        // lazySet is an ordered store, cheaper than the volatile write done by set.
        lazySet(initialValue);
    }

    public boolean replace(final AW d) {
        return SW.a((AtomicReference) this, d);
    }

    public boolean update(final AW d) {
        return SW.b(this, d);
    }

    @Override
    public void dispose() {
        SW.a((AtomicReference) this);
    }

    @Override
    public boolean isDisposed() {
        return SW.a(get());
    }

}
