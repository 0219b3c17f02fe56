package com.pelmezo.ktv;

/**
 * Told when a choose card (ChooseCustomView) is tapped, with the card's new count: not 0 when it
 * is now chosen.
 */
public interface ChooseListener {
    void onChooseChanged(int count);
}
