/*
 * An empty abstract base type with no members of its own.
 */
package com.pelmezo.ktv;

public abstract class BaseMarker {
}
