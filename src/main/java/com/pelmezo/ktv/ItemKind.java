package com.pelmezo.ktv;

/**
 * Kind of song-list request: a plain list, or songs related to an item.
 */
public enum ItemKind {
    NORMAL,
    RELATION
}
