/*
 * A ResultFunction returning R, typed for nine parameters, P1 to P9.
 */
package com.pelmezo.ktv;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
        extends ResultFunction<R> {
}
