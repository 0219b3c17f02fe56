package com.pelmezo.ktv;

/**
 * Gives the TV side the marquee text stored under an index (the app's marquee strings).
 */
public interface MarqueeStringProvider {

    /**
     * Returns null when there is no text for the index.
     */
    String getMarqueeString(int index);
}
