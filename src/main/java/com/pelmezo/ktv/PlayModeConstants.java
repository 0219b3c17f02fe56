package com.pelmezo.ktv;

/**
 * Fixed level bounds, 0 and 16.
 */
public class PlayModeConstants {

    public static final int MIN_LEVEL = 0;
    public static final int MAX_LEVEL = 16;

}
