/*
 * Static factory that builds a new ValuePair from two given values.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public final class PairFactory {

    @NotNull
    public static final <A, B> ValuePair<A, B> pairOf(A first, B second) {
        return new ValuePair<>(first,second);
    }
}
