package com.pelmezo.ktv;

/**
 * Lets the audio view model tell its page to show the content list.
 */
public interface AudioCallback {
    void showContent();
}
