package com.pelmezo.ktv;

/**
 * Where the last control came from: the box's own screen (VOD) or a phone through the LAN server.
 */
public enum ControlSource {
    VOD,
    PHONE
}
