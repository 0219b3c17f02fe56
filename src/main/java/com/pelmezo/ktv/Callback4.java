/*
 * Marker interface with no members.
 */
package com.pelmezo.ktv;

public interface Callback4 {
}
