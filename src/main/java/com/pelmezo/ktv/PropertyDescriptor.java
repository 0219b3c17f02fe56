/*
 * Describes a property as a callable, adding const and lateinit flags and nested getter and
 * accessor types.
 */
package com.pelmezo.ktv;

public interface PropertyDescriptor<V> extends KCallable<V> {

    interface Getter<V> extends Accessor<V>, FunctionDescriptor<V> {
    }

    interface Accessor<V> {
    }

    boolean isConst();

    boolean isLateinit();
}
