package com.pelmezo.ktv;

/**
 * @param <T> the value type
 */
public final class ValueSingle<T> extends GenericHolder<T> {

    // The arguments are not kept
    public ValueSingle(ObservableSource<? extends T> source, T value) {
    }

}
