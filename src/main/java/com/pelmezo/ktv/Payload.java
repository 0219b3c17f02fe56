package com.pelmezo.ktv;

/**
 * Told of each edit of a setting's text (the marquee and subtitle texts).
 */
public interface Payload {
    void onTextChanged(String text);
}
