/*
 * Five named policy constants, with no fields or behaviour attached here.
 */
package com.pelmezo.ktv;

public enum OverflowPolicy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST,
}
