/*
 * Declares a single readiness check, isReady, for song sources to implement.
 */
package com.pelmezo.ktv;

public interface SongSource {
    boolean isReady();
}
