/*
 * Lists four chunk-loading options, declared from never to always.
 */
package com.pelmezo.ktv;

public enum LoadMode {

    LOAD_CHUNK_NEVER,

    LOAD_CHUNK_IF_SAFE,

    LOAD_CHUNK_MOST_IMPORTANT,

    LOAD_CHUNK_ALWAYS

}
