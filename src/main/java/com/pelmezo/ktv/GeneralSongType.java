/*
 * Enumeration whose only constant is GENERAL.
 */
package com.pelmezo.ktv;

public enum GeneralSongType {
    GENERAL
}
