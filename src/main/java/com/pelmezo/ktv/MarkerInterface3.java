/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package com.pelmezo.ktv;

public interface MarkerInterface3 {
}
