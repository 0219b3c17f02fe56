/*
 * Callback pair for an index being selected or reset, each passing that index.
 */
package com.pelmezo.ktv;

public interface IndexChangeListener {

    void onIndexSelected(int index);

    void onIndexReset(int index);

}
