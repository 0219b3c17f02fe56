/*
 * Lists four column kinds, AUTO, TEXT, BYTE and NUMERIC, carrying no data.
 */
package com.pelmezo.ktv;

public enum ColumnKind {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
