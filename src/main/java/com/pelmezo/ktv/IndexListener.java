/*
 * Callback pair: one for a reset, one for each change of a current index, which receives the new
 * index.
 */
package com.pelmezo.ktv;

public interface IndexListener {
    void onReset();

    void onIndexChanged(int currentIndex);
}
