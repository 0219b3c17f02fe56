package com.pelmezo.ktv;

/**
 * An action run by a click in a bound layout.
 */
public interface ClickAction {
    void perform();
}
