/*
 * Holds one fixed value in a serializable holder: getValue returns it unchanged, and toString
 * prints it, giving "null" for a null value.
 */
package com.pelmezo.ktv;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ConstantValue<T> implements ValueHolder2<T>, Serializable {

    public final T value;

    public ConstantValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @NotNull
    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
