/*
 * Abstract AtomicInteger that is also an OfferQueue, but whose offer method always throws
 * UnsupportedOperationException.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicInteger<T> extends AtomicInteger implements OfferQueue<T> {

    public static final long serialVersionUID = -1001730202384742097L;

    /**
     * Final, so no subclass can bring offer back; any call fails with
     * UnsupportedOperationException.
     */
    @Override
    public final boolean offer(T value) {  throw new UnsupportedOperationException("Should not be called"); }

}
