package com.pelmezo.ktv;

/**
 * Marker interface.
 */
public interface Marker2 { }
