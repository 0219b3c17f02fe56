/*
 * Static helpers that treat an arbitrary Object as a result: any value is a success unless it is a
 * Failure, which carries the thrown exception. The "of" method stores nothing and adds no wrapper,
 * so the stored value itself decides success or failure.
 */
package com.pelmezo.ktv;

import java.io.Serializable;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JvmInline
public final class Result2<T> implements Serializable {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * A null value counts as success, since null is never an instance of Failure.
     */
    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    @Nullable
    public static final Throwable exceptionOrNull(Object value) {
        // Returns the wrapped exception only for a Failure; successful values, including null,
        // give null.
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    @PublishedApi
    @NotNull
    public static Object of(@Nullable Object value) {
        return value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(d10 x0) {
            this();
        }
    }

    /**
     * Holds the exception of a failed result; two Failures are equal when f10.a accepts their
     * exceptions, and the hash comes from the exception alone.
     */
    public static final class Failure implements Serializable {
        @JvmField
        @NotNull
        public final Throwable exception;

        public Failure(@NotNull Throwable exception) {
            f10.c(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(@Nullable Object o) {
            return o instanceof Failure && f10.a(this.exception, ((Failure) o).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        @NotNull
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
