package com.pelmezo.ktv;

/**
 * Marker interface, extended by ExtendedMarker. Declares no members.
 */
public interface ValueMarker {
}
