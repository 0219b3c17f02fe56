package com.pelmezo.ktv;

/**
 * Declares no members, so implementing it adds nothing to satisfy.
 */
public interface EmptyMarker3 {
	// Marker interface.
}
