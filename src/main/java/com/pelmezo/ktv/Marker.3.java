package com.pelmezo.ktv;

/**
 * Empty interface with no methods, so implementing it adds no behavior.
 */
public interface Marker {
}
