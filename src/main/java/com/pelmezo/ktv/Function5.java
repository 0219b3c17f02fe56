/*
 * Marks a five-parameter function type returning R, adding nothing to ResultFunction.
 */
package com.pelmezo.ktv;

public interface Function5<P1, P2, P3, P4, P5, R> extends ResultFunction<R> {
}
