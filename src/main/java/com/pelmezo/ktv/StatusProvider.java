/*
 * Contract for reporting an integer level and whether the provider is ready.
 */
package com.pelmezo.ktv;

public interface StatusProvider {
    int getLevel();

    boolean isReady();
}
