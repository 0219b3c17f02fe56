package com.pelmezo.ktv;

/**
 * Common type of a player's client and of the controllers that drive players by id.
 */
public interface PlayerBase {
}
