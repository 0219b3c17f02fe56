package com.pelmezo.ktv;

/**
 * Declares no members and acts purely as a type tag.
 */
public interface MarkerInterface {}
