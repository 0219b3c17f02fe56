package com.pelmezo.ktv;

/**
 * Declares no members; implementing it only tags a type.
 */
public interface EmptyMarker4 {
}
