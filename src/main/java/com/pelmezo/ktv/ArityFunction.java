/*
 * A ResultFunction that also reports its arity as an int.
 */
package com.pelmezo.ktv;

public interface ArityFunction<R> extends ResultFunction<R> {
    int getArity();
}
