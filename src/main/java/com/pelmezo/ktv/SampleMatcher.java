/*
 * Predicate that reports whether a DataSample matches.
 */
package com.pelmezo.ktv;

public interface SampleMatcher {
        boolean matches(DataSample sample);
}
