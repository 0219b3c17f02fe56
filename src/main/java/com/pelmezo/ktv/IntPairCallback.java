/*
 * Callback receiving both int values when the first or the second one changes.
 */
package com.pelmezo.ktv;

public interface IntPairCallback {
    void onFirstChanged(int first, int second);
    void onSecondChanged(int first, int second);
}
