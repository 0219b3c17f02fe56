/*
 * Immutable holder for one value or none, with factories, a presence check and value-based
 * equality; empty() and ofNullable(null) return the shared EMPTY object.
 */
package com.pelmezo.ktv;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class OptionalCompat<T> {

    public static final OptionalCompat<?> EMPTY = new OptionalCompat<>();
    public final T value;

    public OptionalCompat() {
        this.value = null;
    }

    /**
     * Throws NullPointerException for a null value through the constructor's requireNonNull; use
     * ofNullable when null is possible.
     */
    public static <T> OptionalCompat<T> of(T value) {
        return new OptionalCompat<>(value);
    }

    public static <T> OptionalCompat<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public static <T> OptionalCompat<T> empty() {
        // The cast is unchecked, but it never fails at runtime because EMPTY's value is null and
        // type arguments are erased.
        @SuppressWarnings("unchecked")
        OptionalCompat<T> t = (OptionalCompat<T>) EMPTY;
        return t;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OptionalCompat)) {
            return false;
        }

        OptionalCompat<?> other = (OptionalCompat<?>) obj;
        // Two empty holders compare equal, since both values are null and the == test matches.
        return value == other.value || (value != null && value.equals(other.value));
    }


    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }


    @Override
    public String toString() {
        return value != null ? String.format("Optional[%s]", value) : "Optional.empty";
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public OptionalCompat(T value) {
        this.value = Objects.requireNonNull(value);
    }
}
