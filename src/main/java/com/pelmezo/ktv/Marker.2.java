package com.pelmezo.ktv;

/**
 * Has no members, so implementing it adds no methods to provide.
 */
public interface Marker {
}
