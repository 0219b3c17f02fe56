package com.pelmezo.ktv;

/**
 * Marker interface with no members.
 */
public interface Named {
}
