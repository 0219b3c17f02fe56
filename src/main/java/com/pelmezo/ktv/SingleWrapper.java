/*
 * A final AbstractProducer subclass that keeps the ValueSource given at construction in a final
 * field.
 */
package com.pelmezo.ktv;

public final class SingleWrapper<T> extends
        AbstractProducer<T> {
    public final ValueSource<T> source;

    public SingleWrapper(final ValueSource<T> source) {
        super();
        this.source = source;
    }
}
