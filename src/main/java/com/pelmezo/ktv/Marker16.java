package com.pelmezo.ktv;

/**
 * Marker interface without members.
 */
public interface Marker16 {
}
