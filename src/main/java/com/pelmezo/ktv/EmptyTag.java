package com.pelmezo.ktv;

/**
 * Declares no members, so implementing it adds nothing to satisfy.
 */
public interface EmptyTag {
	// Marker interface.
}
