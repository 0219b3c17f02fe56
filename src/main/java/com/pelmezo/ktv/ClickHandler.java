package com.pelmezo.ktv;

/**
 * Clicks on a subtitle row of the general settings page, and its focus changes.
 */
public interface ClickHandler {
    void onClick();

    void onFocusChanged(boolean focused);
}
