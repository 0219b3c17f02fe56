package com.pelmezo.ktv;

/**
 * Receives the text of an edit field each time it changes.
 */
public interface Payload {
    void onTextChanged(String text);
}
