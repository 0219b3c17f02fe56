/*
 * Declares an empty interface with no members.
 */
package com.pelmezo.ktv;

public interface Marker12 {

}
