/*
 * Defines showing and hiding a text message, with or without a duration.
 */
package com.pelmezo.ktv;

public interface MessageDisplay {
    void hide();
    void show(CharSequence text);
    void showWithDuration(CharSequence text, int duration);

    void showText(String message);

    void showTextWithDuration(String message, int duration);
}
