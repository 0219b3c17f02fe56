package com.pelmezo.ktv;

/**
 * Marker interface.
 */
public interface ExtendedMarker extends ValueMarker {
}
