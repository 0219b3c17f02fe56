package com.pelmezo.ktv;

/**
 * Declares no members, so implementing it adds a type and no behavior.
 */
public interface Marker3 {
}
