package com.pelmezo.ktv;

/**
 * The value that PlayerCallback's onEvent and onRequest carry. Its callers read no member of it.
 */
public class PlayerPayload {
}
