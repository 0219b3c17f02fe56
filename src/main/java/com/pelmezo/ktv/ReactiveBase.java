package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

public abstract class ReactiveBase<T> extends ObservableBase<T> implements ReactiveObserver<T>{

    /**
     * Returns this instance if it is already serialized, otherwise wraps it.
     */
    @NonNull
    public final ReactiveBase<T> toSerialized() {
        // An already serialized instance is returned as is, so repeated calls never stack
        // wrappers.
        if (this instanceof SerializedReactive) {
            return this;
        }
        return new SerializedReactive<T>(this);
    }
}
